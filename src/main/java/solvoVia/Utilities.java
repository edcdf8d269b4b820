package solvoVia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Contains useful functions
 *
 *
 */					
public class Utilities {
	/**
	 * Read image from file and write to png image format.
	 * Returns a jlabel with image icon of new png image.
	 * Returns a jlabel with no icon if exception occurs.
	 * @param pathname
	 * @return jlabel with image, empty jlabel otherwise
	 */
	public static JLabel imageFormatToPNG(String pathname){
		BufferedImage img;
		try {
			img = ImageIO.read(new File(pathname));
			// ImageIO.read returns null when no reader supports the file
			if (img == null) {
				System.out.println(pathname + " is not a readable image.");
				return new JLabel();
			}
			// Every call overwrites the same fixed file, so only the most recent image is kept
			// there.
			ImageIO.write(img, "png", new File("Images/image.png"));
			// The icon uses the decoded image held in memory, not the PNG just written.
			return new JLabel(new ImageIcon(img));
		} catch (IOException e) {
			System.out.println("IOException\n"+pathname+" not found.");
			return new JLabel();
		}
	}
}
