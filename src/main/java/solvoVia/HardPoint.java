package solvoVia;

import java.awt.Point;

import javax.swing.JLabel;

/**
 * A hardpoint: either a label of the frame, named with setName, or one entry of the gf file
 * such as "VLHull1=120,45", which gives its name and custom position.
 */
public class HardPoint extends JLabel
{
	private Point defaultPosition;
	private Point customPosition;
	
	public HardPoint()
	{
		super();
	}
	
	public HardPoint(String name, int x, int y)
	{
		super();
		setName(name);
		customPosition = new Point(x, y);
	}
	
	public String name()
	{
		return getName();
	}
	
	/**
	 * The place in the tray, stored once the layout has placed the label.
	 */
	public void setDefaultLocation(Point p)
	{
		defaultPosition = p;
	}
	
	public Point getDefaultPosition()
	{
		return defaultPosition;
	}
	
	/**
	 * The position read from the gf file.
	 */
	public Point getCustomPosition()
	{
		return customPosition;
	}
	
	/**
	 * The gf entry for this hardpoint at its current location, e.g. "VLHull1=120,45".
	 */
	public String toString()
	{
		return name() + "=" + getX() + "," + getY();
	}
}
