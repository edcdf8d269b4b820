/*
 * Splits a ship's .gf file, found beside a given .mod file, into three parts: the tokens before
 * the [HardPoints] header, the hardpoint entries, and the tokens from the next bracketed token
 * onward. It can then rewrite the file with a new hardpoint list in the middle. The constructor
 * reads the file at once, so the hardpoint list and the VL and TI images are ready afterward, and
 * writeGFFile reuses the surrounding text kept by that read.
 */
package solvoVia;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.Scanner;
import java.util.Vector;

import javax.swing.JLabel;

public class ShipFilesReader
{
	File modFile;
	File gfFile;
	JLabel imgVL;
	JLabel imgTI;
	String otherP1;
	String otherP2;
	Vector<HardPoint> hpList;
	
	public ShipFilesReader(String pathName)
	{
		modFile = new File(pathName);
		// For ships/Fed.mod this loads ships/FedVL.bmp, the next line loads ships/FedTI.bmp, and
		// the gf file becomes ships/Fed.gf.
		imgVL = Utilities.imageFormatToPNG(modFile.getParent() + "/" + modFile.getName().replace(".mod", "") + "VL.bmp");
		imgTI = Utilities.imageFormatToPNG(modFile.getParent() + "/" + modFile.getName().replace(".mod", "") + "TI.bmp");
		gfFile = new File(modFile.getParent() + "/" + modFile.getName().replace(".mod", ".gf"));
		
		hpList = new Vector<HardPoint>();
		otherP1 = "";
		otherP2 = "";
		
		readGFFile();
	}
	
	public Vector<HardPoint> getHPList() {
		return hpList;
	}
	
	public JLabel getVLImage()
	{
		return imgVL;
	}
	
	public JLabel getTIImage()
	{
		return imgTI;
	}
	
	private void readGFFile()
	{
		// the file is closed even when a missing section or a malformed entry throws
		try (Scanner scan = new Scanner(gfFile))
		{
			String next = scan.next();
			while(next.equals("[HardPoints]") == false)
			{
				// Scanner splits on whitespace, so the kept text holds one token per line and the
				// file's original spacing is not reproduced.
				otherP1 += next + " \n";
				next = scan.next();
			}
			
			next = scan.next();
			
			boolean loop = true;
			boolean hasOtherP2 = true;
			
			while(loop)
			{
				readHP(next);
				if(scan.hasNext())
				{
					next = scan.next();
					
					// Any token containing a bracket ends the section and becomes the first token
					// of otherP2.
					if(next.contains("["))
					{
						loop = false;
						hasOtherP2 = true;
					}
				}
				else
				{
					loop = false;
					hasOtherP2 = false;
				}
			}
			
			// when the hardpoints section ends the file, next is the last hardpoint already read
			otherP2 = hasOtherP2 ? next + " \n" : "";
			
			while(hasOtherP2)
			{
				if(scan.hasNext())
				{
					otherP2 += scan.next() + " \n";
				}
				else
					hasOtherP2 = false;
			}
		}
		catch(FileNotFoundException e)
		{
			System.out.println("GF File not found?");
		}
	}
	
	private void readHP(String hp)
	{
		// An entry such as Weapon1=120,45 becomes Weapon1 120 45, which gives the name Weapon1 and
		// the numbers 120 and 45; an entry without two integers throws.
		Scanner item = new Scanner(hp.replace("=", " ").replace(",", " "));
		HardPoint newHP = new HardPoint(item.next(), item.nextInt(), item.nextInt());
		hpList.add(newHP);
		item.close();
	}
	
	/**
	 * Writing replaces the whole file: the kept head tokens, the header, one hardpoint per line,
	 * then the kept tail.
	 */
	public void writeGFFile(Vector<HardPoint> shipHPList)
	{
		try
		{
			PrintWriter pw = new PrintWriter(gfFile);
			String line = otherP1 + "[HardPoints]";
			
			for (int index = 0; index < shipHPList.size(); index++)
			{
				HardPoint hp = shipHPList.get(index);
				line += " \n" + hp.toString();
			}
			
			line += " \n" + otherP2;
			
			pw.println(line);
			pw.close();
		}
		catch(FileNotFoundException e)
		{
			System.out.println("GF File not found?");
		}
	}

}
