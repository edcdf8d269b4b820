package solvoVia;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and a ship's .mod files in the file chooser.
 */
public class MODFileFilter extends FileFilter
{
	public boolean accept(File f)
	{
		return f.isDirectory() || f.getName().endsWith(".mod");
	}
	
	public String getDescription()
	{
		return "Ship MOD files (*.mod)";
	}
}
