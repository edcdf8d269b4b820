package solvoVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the frame as main builds it; needs a display (xvfb-run -a where there is none).
 */
public class SolvoViaUITest
{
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
}
