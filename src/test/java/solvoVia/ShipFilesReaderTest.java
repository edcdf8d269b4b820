/*
 * Tests ShipFilesReader against a temporary folder. Each test makes an empty ship.mod, may write a
 * ship.gf beside it, and builds the reader from the mod's path. It then checks the hardpoints that
 * getHPList returns and the gf text that writeGFFile leaves behind. Written text is compared as
 * whitespace-separated tokens, so line breaks don't count.
 */
package solvoVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ShipFilesReaderTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private ShipFilesReader readShip(String gf) throws IOException
	{
		File mod = folder.newFile("ship.mod");
		// A null gf writes no gf file at all, which is the missing-file case.
		if (gf != null)
			Files.writeString(gfFile().toPath(), gf);
		return new ShipFilesReader(mod.getAbsolutePath());
	}
	
	private File gfFile()
	{
		return new File(folder.getRoot(), "ship.gf");
	}
	
	private String gfTokens() throws IOException
	{
		// Collapses every run of whitespace to one space, e.g. "A\n[B]\n  C=1,2\n" becomes "A [B]
		// C=1,2".
		return String.join(" ", Files.readString(gfFile().toPath()).trim().split("\\s+"));
	}
	
	@Test
	public void readAndWriteKeepTheTextAroundTheSection() throws IOException
	{
		ShipFilesReader reader = readShip("[Ship] Class=CA\n[HardPoints]\nVLHull1=120,45\nWeapon2=3,4\n[Lights] Count=2\n");
		Vector<HardPoint> read = reader.getHPList();
		assertEquals(2, read.size());
		assertEquals("VLHull1", read.get(0).name());
		assertEquals(new Point(120, 45), read.get(0).getCustomPosition());
		assertEquals("Weapon2", read.get(1).name());
		assertEquals(new Point(3, 4), read.get(1).getCustomPosition());
		
		HardPoint placed = new HardPoint();
		placed.setName("VLBridge1");
		placed.setLocation(7, 8);
		Vector<HardPoint> list = new Vector<HardPoint>();
		list.add(placed);
		reader.writeGFFile(list);
		// The one written hardpoint replaces both read entries, while the lines before and after
		// the section stay as they were.
		assertEquals("[Ship] Class=CA [HardPoints] VLBridge1=7,8 [Lights] Count=2", gfTokens());
	}
	
	@Test
	public void aSectionThatEndsTheFileKeepsNoEntryAfterIt() throws IOException
	{
		// No header follows the section, so the last entry ends at the end of the file and must
		// still be read.
		ShipFilesReader reader = readShip("Class=CA [HardPoints] VLBridge1=1,2 Warp=3,4");
		assertEquals(2, reader.getHPList().size());
		assertEquals(new Point(3, 4), reader.getHPList().get(1).getCustomPosition());
		
		reader.writeGFFile(new Vector<HardPoint>());
		// An empty list keeps the section header with no entries after it.
		assertEquals("Class=CA [HardPoints]", gfTokens());
	}
	
	@Test
	public void aMissingGFFileGivesAMessageAndNoHardpoints() throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Standard output is captured to check the printed message.
		System.setOut(new PrintStream(out, true));
		try
		{
			assertTrue(readShip(null).getHPList().isEmpty());
		}
		finally
		{
			// Restored in finally so that a failing assertion doesn't leave System.out redirected
			// for later tests.
			System.setOut(stdout);
		}
		assertTrue(out.toString().contains("GF File not found?"));
	}
}
