/*
 * Drives the SolvoViaUI frame as main builds it, with a new frame for each test that is disposed
 * afterwards. Tests read the frame's package-visible labels and lists directly and move labels by
 * sending synthetic drag events. makeShip writes a ship into the temporary folder: two bitmaps of
 * a single colour each, the gf text, and an empty mod. The colour read back from each picture
 * label shows which bitmap it got. Get Ship's modal file chooser is answered from the test thread
 * while the menu click blocks on another thread.
 */
package solvoVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the frame as main builds it; needs a display (xvfb-run -a where there is none).
 */
public class SolvoViaUITest
{
	/**
	 * VLGhost9 matches no label in the frame, so no hardpoint may end up at 5,5.
	 */
	private static final String GF = "[Ship] Class=CA\n[HardPoints]\nVLWeapon2=100,50\nWeapon3=20,30\nVLGhost9=5,5\n[Lights] Count=2\n";
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private SolvoViaUI frame;
	
	@Before
	public void openFrame()
	{
		frame = new SolvoViaUI();
	}
	
	@After
	public void closeFrame()
	{
		frame.dispose();
	}
	
	@Test
	public void startPutsEveryLabelInTheTrayUnderItsPicture()
	{
		assertEquals("File", frame.getJMenuBar().getMenu(0).getText());
		assertNotNull(frame.lblVLPic.getIcon());
		assertNotNull(frame.lblTIPic.getIcon());
		assertEquals(33, frame.hpVLList.size());
		for (HardPoint hp : frame.hpVLList)
			assertTrue(hp.name() + " at " + hp.getBounds(), hp.getY() >= 365 && hp.getY() + hp.getHeight() <= 480 && hp.getX() + hp.getWidth() <= 598);
		assertEquals(26, frame.hpTIList.size());
		for (HardPoint hp : frame.hpTIList)
			assertTrue(hp.name() + " at " + hp.getBounds(), hp.getY() >= 157 && hp.getY() + hp.getHeight() <= 250 && hp.getX() + hp.getWidth() <= 141);
	}
	
	@Test
	public void aDraggedLabelStaysWhereItIsDropped()
	{
		drag(frame.wpnVL1, 150, 180);
		assertEquals(new Point(150, 180), frame.wpnVL1.getLocation());
		// the File menu's popup validates the frame again
		frame.validate();
		assertEquals(new Point(150, 180), frame.wpnVL1.getLocation());
	}
	
	@Test
	public void getShipShowsThePicturesAndPlacesTheListedHardpoints() throws Exception
	{
		// Taken before the drag so the later assertion can check the label's return to the tray.
		Point trayVL1 = frame.wpnVL1.getLocation();
		drag(frame.wpnVL1, 150, 180);
		answerGetShip(makeShip());
		
		assertEquals(0x00ff00, pictureColour(frame.lblVLPic));
		assertEquals(0x0000ff, pictureColour(frame.lblTIPic));
		assertEquals(new Point(100, 50), frame.wpnVL2.getLocation());
		assertEquals(new Point(20, 30), frame.wpnTI3.getLocation());
		// a hardpoint that the gf doesn't list goes back to its tray
		assertEquals(trayVL1, frame.wpnVL1.getLocation());
		assertEquals(frame.wpnTI1.getDefaultPosition(), frame.wpnTI1.getLocation());
		for (HardPoint hp : frame.hpVLList)
			assertFalse(hp.name(), hp.getLocation().equals(new Point(5, 5)));
	}
	
	@Test
	public void saveWritesTheHardpointsOnThePictures() throws Exception
	{
		answerGetShip(makeShip());
		drag(frame.wpnVL5, 200, 100);
		// Item 1 of the File menu is the Save item. The expected text lists VLWeapon5 at its
		// dragged spot next to the gf's own entries, and drops VLGhost9.
		frame.getJMenuBar().getMenu(0).getItem(1).doClick();
		
		String gf = Files.readString(new File(folder.getRoot(), "ship.gf").toPath());
		assertEquals("[Ship] Class=CA [HardPoints] VLWeapon2=100,50 VLWeapon5=200,100 Weapon3=20,30 [Lights] Count=2",
				String.join(" ", gf.trim().split("\\s+")));
	}
	
	@Test
	public void closingTheWindowDisposesTheFrame()
	{
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertFalse(frame.isDisplayable());
	}
	
	@Test
	public void saveWithNoShipAndCancelledGetShipChangeNothing() throws Exception
	{
		// no ship loaded: nothing to write, and nothing thrown
		frame.getJMenuBar().getMenu(0).getItem(1).doClick();
		
		answerGetShip(makeShip());
		drag(frame.wpnVL1, 150, 180);
		// A cancelled chooser must leave the loaded pictures and the placed labels untouched.
		answerGetShip(null);
		assertEquals(new Point(150, 180), frame.wpnVL1.getLocation());
		assertEquals(new Point(100, 50), frame.wpnVL2.getLocation());
		assertEquals(0x00ff00, pictureColour(frame.lblVLPic));
	}
	
	private void drag(HardPoint hp, int x, int y)
	{
		// The event point is relative to the label, so the target minus the current location is
		// passed; for example, a label at 40,370 dragged to 150,180 gets point 110,-190, and the
		// tests expect it to end at exactly x,y.
		hp.dispatchEvent(new MouseEvent(hp, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
				x - hp.getX(), y - hp.getY(), 1, false));
	}
	
	private File makeShip() throws IOException
	{
		// The sizes match the bitmaps; the VL picture is green and the TI picture is blue.
		writeImage("shipVL.bmp", 598, 355, 0x00ff00);
		writeImage("shipTI.bmp", 141, 147, 0x0000ff);
		Files.writeString(new File(folder.getRoot(), "ship.gf").toPath(), GF);
		File mod = new File(folder.getRoot(), "ship.mod");
		mod.createNewFile();
		return mod;
	}
	
	private void writeImage(String name, int width, int height, int colour) throws IOException
	{
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++)
				img.setRGB(x, y, colour);
		ImageIO.write(img, "bmp", new File(folder.getRoot(), name));
	}
	
	private int pictureColour(JLabel picture)
	{
		// Masks off the alpha byte so the value compares equal to a plain 0xRRGGBB constant.
		return ((BufferedImage) ((ImageIcon) picture.getIcon()).getImage()).getRGB(0, 0) & 0xffffff;
	}
	
	/**
	 * Clicks File > Get Ship and answers its file chooser with the given file, or cancels it.
	 */
	private void answerGetShip(File answer) throws Exception
	{
		// The chooser is modal, so doClick blocks until it is answered; it runs on its own thread
		// while this one looks for the dialog.
		Thread click = new Thread(frame.getJMenuBar().getMenu(0).getItem(0)::doClick);
		click.start();
		JFileChooser chooser = null;
		// Polls up to 200 times at 50 ms, about 10 s, and takes the first component of a showing
		// dialog as the chooser.
		for (int tries = 0; chooser == null && tries < 200; tries++)
		{
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					chooser = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
		}
		assertNotNull("no file chooser", chooser);
		final JFileChooser shown = chooser;
		if (answer != null)
		{
			// The filter must accept the mod file and reject the gf file.
			assertTrue(shown.getFileFilter().accept(answer));
			assertFalse(shown.getFileFilter().accept(new File(folder.getRoot(), "ship.gf")));
		}
		// The answer is given on the event thread, where the chooser's state belongs.
		SwingUtilities.invokeAndWait(() ->
		{
			if (answer == null)
				shown.cancelSelection();
			else
			{
				shown.setSelectedFile(answer);
				shown.approveSelection();
			}
		});
		// Waits for the click to return, so the ship is loaded before the caller asserts.
		click.join(10000);
	}
}
