/*
 * Shows a window where hardpoint labels are dragged over two ship pictures, a VL view and a TI
 * view, and loaded from or saved to a ship's .gf file through ShipFilesReader. The constructor
 * builds every label, registers it in hpVLList or hpTIList and lets FlowLayout place it. It
 * records that spot as the label's default, then turns off layout so later setLocation calls
 * stick. Get Ship resets all labels and moves those named in the file, while Save writes back the
 * labels lying inside each picture's bounds and does nothing until Get Ship has set filesReader.
 */
package solvoVia;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SolvoViaUI extends JFrame
{
	/**
	 * These picture labels are kept for the whole session; Get Ship swaps their icons, so they
	 * keep their place in the layout.
	 */
	JLabel lblVLPic;
	JLabel lblTIPic;
	
	HardPoint wpnVL1;
	HardPoint wpnVL2;
	HardPoint wpnVL3;
	HardPoint wpnVL4;
	HardPoint wpnVL5;
	HardPoint wpnVL6;
	HardPoint wpnVL7;
	HardPoint wpnVL8;
	HardPoint wpnVL9;
	HardPoint wpnVL10;
	HardPoint wpnVL11;
	HardPoint wpnVL12;
	HardPoint wpnVL13;
	HardPoint wpnVL14;
	HardPoint wpnVL15;
	HardPoint wpnVL16;
	HardPoint wpnVL17;
	HardPoint wpnVL18;
	HardPoint wpnVL19;
	HardPoint wpnVL20;
	HardPoint wpnVL21;
	HardPoint wpnVL22;
	HardPoint wpnVL23;
	HardPoint wpnVL24;
	HardPoint brgVL1;
	HardPoint brgVL2;
	HardPoint brgVL3;
	HardPoint hullVL1;
	HardPoint hullVL2;
	HardPoint hullVL3;
	HardPoint pwrVL1;
	HardPoint pwrVL2;
	HardPoint pwrVL3;

	HardPoint wpnTI1;
	HardPoint wpnTI2;
	HardPoint wpnTI3;
	HardPoint wpnTI4;
	HardPoint wpnTI5;
	HardPoint wpnTI6;
	HardPoint wpnTI7;
	HardPoint wpnTI8;
	HardPoint wpnTI9;
	HardPoint wpnTI10;
	HardPoint wpnTI11;
	HardPoint wpnTI12;
	HardPoint wpnTI13;
	HardPoint wpnTI14;
	HardPoint wpnTI15;
	HardPoint wpnTI16;
	HardPoint wpnTI17;
	HardPoint wpnTI18;
	HardPoint wpnTI19;
	HardPoint wpnTI20;
	HardPoint wpnTI21;
	HardPoint wpnTI22;
	HardPoint wpnTI23;
	HardPoint wpnTI24;
	HardPoint warpTI;
	HardPoint impulseTI;
	
	/**
	 * Each list is filled in registration order: bridges, hulls, powers, then weapons for VL, and
	 * warp, impulse, then weapons for TI. Index 0 is read to reach each panel, and Save passes
	 * hardpoints on in this order.
	 */
	Vector<HardPoint> hpVLList;
	Vector<HardPoint> hpTIList;
	
	/**
	 * Stays null until Get Ship first runs; SaveListener checks for this.
	 */
	private ShipFilesReader filesReader;
	/**
	 * A relative path, resolved against the working directory, used for every image this class
	 * loads.
	 */
	private static final String pathPrefix = "Images/";
	
	public static void main(String[] args)
	{
		new SolvoViaUI();
	}
	
	/**
	 * The labels must exist before mainPanel() adds them. The frame must also be shown before
	 * defaults are recorded, because the flow positions are only assigned when the frame is
	 * validated on display.
	 */
	public SolvoViaUI()
	{
		super("SFCIII HP Placer");
	
		JMenuBar mb = new JMenuBar();
		JMenu mFile = new JMenu("File");
		JMenuItem miGetShip = new JMenuItem("Get Ship");
		miGetShip.addActionListener(new GetShipListener());
		JMenuItem miSave = new JMenuItem("Save");
		miSave.addActionListener(new SaveListener());
		mFile.add(miGetShip);
		mFile.add(miSave);
		mb.add(mFile);
		
		setJMenuBar(mb);
		
		lblVLPic = Utilities.imageFormatToPNG(pathPrefix + "VLPicBack.bmp");
		lblTIPic = Utilities.imageFormatToPNG(pathPrefix + "TIPicBack.bmp");
	
		hpVLList = new Vector<HardPoint>();
		hpTIList = new Vector<HardPoint>();
		
		/* VL PANEL */
		// VL Bridges
		brgVL1 = hpLabel("VLBridge1", "Bridge1.png");
		setVLHP(brgVL1);
		brgVL2 = hpLabel("VLBridge2", "Bridge2.png");
		setVLHP(brgVL2);
		brgVL3 = hpLabel("VLBridge3", "Bridge3.png");
		setVLHP(brgVL3);
		// VL Hulls
		hullVL1 = hpLabel("VLHull1", "Hull1.png");
		setVLHP(hullVL1);
		hullVL2 = hpLabel("VLHull2", "Hull2.png");
		setVLHP(hullVL2);
		hullVL3 = hpLabel("VLHull3", "Hull3.png");
		setVLHP(hullVL3);
		// VL Powers
		pwrVL1 = hpLabel("VLPower1", "Engine1.png");
		setVLHP(pwrVL1);
		pwrVL2 = hpLabel("VLPower2", "Engine2.png");
		setVLHP(pwrVL2);
		pwrVL3 = hpLabel("VLPower3", "Engine3.png");
		setVLHP(pwrVL3);
		// VL Weapons
		wpnVL1 = hpLabel("VLWeapon1", "Weapon1.png");
		setVLHP(wpnVL1);
		wpnVL2 = hpLabel("VLWeapon2", "Weapon2.png");
		setVLHP(wpnVL2);
		wpnVL3 = hpLabel("VLWeapon3", "Weapon3.png");
		setVLHP(wpnVL3);
		wpnVL4 = hpLabel("VLWeapon4", "Weapon4.png");
		setVLHP(wpnVL4);
		wpnVL5 = hpLabel("VLWeapon5", "Weapon5.png");
		setVLHP(wpnVL5);
		wpnVL6 = hpLabel("VLWeapon6", "Weapon6.png");
		setVLHP(wpnVL6);
		wpnVL7 = hpLabel("VLWeapon7", "Weapon7.png");
		setVLHP(wpnVL7);
		wpnVL8 = hpLabel("VLWeapon8", "Weapon8.png");
		setVLHP(wpnVL8);
		wpnVL9 = hpLabel("VLWeapon9", "Weapon9.png");
		setVLHP(wpnVL9);
		wpnVL10 = hpLabel("VLWeapon10", "Weapon10.png");
		setVLHP(wpnVL10);
		wpnVL11 = hpLabel("VLWeapon11", "Weapon11.png");
		setVLHP(wpnVL11);
		wpnVL12 = hpLabel("VLWeapon12", "Weapon12.png");
		setVLHP(wpnVL12);
		wpnVL13 = hpLabel("VLWeapon13", "Weapon13.png");
		setVLHP(wpnVL13);
		wpnVL14 = hpLabel("VLWeapon14", "Weapon14.png");
		setVLHP(wpnVL14);
		wpnVL15 = hpLabel("VLWeapon15", "Weapon15.png");
		setVLHP(wpnVL15);
		wpnVL16 = hpLabel("VLWeapon16", "Weapon16.png");
		setVLHP(wpnVL16);
		wpnVL17 = hpLabel("VLWeapon17", "Weapon17.png");
		setVLHP(wpnVL17);
		wpnVL18 = hpLabel("VLWeapon18", "Weapon18.png");
		setVLHP(wpnVL18);
		wpnVL19 = hpLabel("VLWeapon19", "Weapon19.png");
		setVLHP(wpnVL19);
		wpnVL20 = hpLabel("VLWeapon20", "Weapon20.png");
		setVLHP(wpnVL20);
		wpnVL21 = hpLabel("VLWeapon21", "Weapon21.png");
		setVLHP(wpnVL21);
		wpnVL22 = hpLabel("VLWeapon22", "Weapon22.png");
		setVLHP(wpnVL22);
		wpnVL23 = hpLabel("VLWeapon23", "Weapon23.png");
		setVLHP(wpnVL23);
		wpnVL24 = hpLabel("VLWeapon24", "Weapon24.png");
		setVLHP(wpnVL24);
		
		/* TI PANEL */
		// TI Power
		warpTI = hpLabel("Warp", "TI_Warp.png");
		setTIHP(warpTI);
		// TI Power
		impulseTI = hpLabel("Impulse", "TI_Impulse.png");
		setTIHP(impulseTI);
		wpnTI1 = hpLabel("Weapon1", "TI_Weapon.png");
		// All TI weapons share one icon, so the centred number tells them apart on screen; Get
		// Ship matches labels by name(), not by this text.
		wpnTI1.setText("1");
		setTIHP(wpnTI1);
		wpnTI2 = hpLabel("Weapon2", "TI_Weapon.png");
		wpnTI2.setText("2");
		setTIHP(wpnTI2);
		wpnTI3 = hpLabel("Weapon3", "TI_Weapon.png");
		wpnTI3.setText("3");
		setTIHP(wpnTI3);
		wpnTI4 = hpLabel("Weapon4", "TI_Weapon.png");
		wpnTI4.setText("4");
		setTIHP(wpnTI4);
		wpnTI5 = hpLabel("Weapon5", "TI_Weapon.png");
		wpnTI5.setText("5");
		setTIHP(wpnTI5);
		wpnTI6 = hpLabel("Weapon6", "TI_Weapon.png");
		wpnTI6.setText("6");
		setTIHP(wpnTI6);
		wpnTI7 = hpLabel("Weapon7", "TI_Weapon.png");
		wpnTI7.setText("7");
		setTIHP(wpnTI7);
		wpnTI8 = hpLabel("Weapon8", "TI_Weapon.png");
		wpnTI8.setText("8");
		setTIHP(wpnTI8);
		wpnTI9 = hpLabel("Weapon9", "TI_Weapon.png");
		wpnTI9.setText("9");
		setTIHP(wpnTI9);
		wpnTI10 = hpLabel("Weapon10", "TI_Weapon.png");
		wpnTI10.setText("10");
		setTIHP(wpnTI10);
		wpnTI11 = hpLabel("Weapon11", "TI_Weapon.png");
		wpnTI11.setText("11");
		setTIHP(wpnTI11);
		wpnTI12 = hpLabel("Weapon12", "TI_Weapon.png");
		wpnTI12.setText("12");
		setTIHP(wpnTI12);
		wpnTI13 = hpLabel("Weapon13", "TI_Weapon.png");
		wpnTI13.setText("13");
		setTIHP(wpnTI13);
		wpnTI14 = hpLabel("Weapon14", "TI_Weapon.png");
		wpnTI14.setText("14");
		setTIHP(wpnTI14);
		wpnTI15 = hpLabel("Weapon15", "TI_Weapon.png");
		wpnTI15.setText("15");
		setTIHP(wpnTI15);
		wpnTI16 = hpLabel("Weapon16", "TI_Weapon.png");
		wpnTI16.setText("16");
		setTIHP(wpnTI16);
		wpnTI17 = hpLabel("Weapon17", "TI_Weapon.png");
		wpnTI17.setText("17");
		setTIHP(wpnTI17);
		wpnTI18 = hpLabel("Weapon18", "TI_Weapon.png");
		wpnTI18.setText("18");
		setTIHP(wpnTI18);
		wpnTI19 = hpLabel("Weapon19", "TI_Weapon.png");
		wpnTI19.setText("19");
		setTIHP(wpnTI19);
		wpnTI20 = hpLabel("Weapon20", "TI_Weapon.png");
		wpnTI20.setText("20");
		setTIHP(wpnTI20);
		wpnTI21 = hpLabel("Weapon21", "TI_Weapon.png");
		wpnTI21.setText("21");
		setTIHP(wpnTI21);
		wpnTI22 = hpLabel("Weapon22", "TI_Weapon.png");
		wpnTI22.setText("22");
		setTIHP(wpnTI22);
		wpnTI23 = hpLabel("Weapon23", "TI_Weapon.png");
		wpnTI23.setText("23");
		setTIHP(wpnTI23);
		wpnTI24 = hpLabel("Weapon24", "TI_Weapon.png");
		wpnTI24.setText("24");
		setTIHP(wpnTI24);
	
		setSize(new Dimension(755, 493));
		getContentPane().add(mainPanel());
		setVisible(true);
		setResizable(false);
		
		// save HP default positions
		for (int index = 0; index < hpVLList.size(); index++)
		{
			HardPoint hp = hpVLList.get(index);
			// Taken while FlowLayout still owns the panel; Get Ship returns labels to this spot
			// before applying a file.
			hp.setDefaultLocation(hp.getLocation());
		}
		for (int index = 0; index < hpTIList.size(); index++)
		{
			HardPoint hp = hpTIList.get(index);
			hp.setDefaultLocation(hp.getLocation());
		}
		// From here on the labels keep the locations that drags and Get Ship give them.
		hpVLList.get(0).getParent().setLayout(null);
		hpTIList.get(0).getParent().setLayout(null);
		
		addWindowListener(
			new WindowAdapter() 
			{
				public void windowClosing(WindowEvent e) 
				{
					// Disposing releases the frame, after which windowClosed fires and prints its
					// message.
					e.getWindow().dispose();
					System.out.println("Window disposed");
				}
				
				public void windowClosed(WindowEvent e)
				{
					System.out.println("Window closed");
				}
			}
		);
	}
	
	/**
	 * Builds an unplaced label, for example with the icon Images/Hardpoint images/Bridge1.png; any
	 * text set later is drawn centred on top of the icon.
	 */
	private HardPoint hpLabel(String name, String imgName)
	{	
		HardPoint newHP = new HardPoint();
		newHP.setName(name);
		newHP.setIcon(new ImageIcon(pathPrefix + "Hardpoint images/" + imgName));
		newHP.setHorizontalTextPosition(SwingConstants.CENTER);
		newHP.setVerticalTextPosition(SwingConstants.CENTER);
		return newHP;
	}
	
	private void setVLHP(HardPoint hp)
	{
		// Each label gets its own drag listener bound to it, and the list it joins decides which
		// bounds Save checks it against.
		hp.addMouseMotionListener(new HPListener(hp));
		hpVLList.add(hp);
	}
	
	private void setTIHP(HardPoint hp)
	{
		hp.addMouseMotionListener(new HPListener(hp));
		hpTIList.add(hp);
	}
	
	/**
	 * The background is painted before super.paintComponent; because topPanel is not opaque, the
	 * super call fills no background over the image.
	 */
	private JPanel mainPanel()
	{
		final ImageIcon icon = new ImageIcon(pathPrefix + "Placer_Background.png");
		JPanel topPanel = new JPanel(new BorderLayout())
		{
			protected void paintComponent(Graphics g)
		    {
				g.drawImage(icon.getImage(), 0, 0, null);
		        super.paintComponent(g);
		    }
		};
		topPanel.setOpaque(false);
		
		JPanel panel = new JPanel(new BorderLayout());
		 
		// The VL column is 598 wide and the TI column 141 wide, the same x bounds Save uses for
		// each list.
		panel.add(vlPanel(), BorderLayout.WEST);
		panel.add(tiPanel(), BorderLayout.EAST);
		
		panel.setPreferredSize(new Dimension(750, 480));
		panel.setOpaque(false);
		
		topPanel.add(panel, BorderLayout.WEST);
		return topPanel;
	}
	
	/**
	 * Stacks the TI panel above the button column.
	 */
	private JPanel eastPanel()
	{
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(tiPanel(), BorderLayout.NORTH);
		panel.add(buttonsPanel(), BorderLayout.CENTER);
		panel.setOpaque(false);
		return panel;
	}
	
	private JPanel vlPanel()
	{
		JPanel panel = new JPanel();
		// With zero gaps, labels flow left to right after the picture and divider and wrap at the
		// panel width, so this add order fixes each label's default position.
		panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(lblVLPic);
		/* ADD DIVIDER */
		panel.add(Utilities.imageFormatToPNG(pathPrefix + "VL_Divider.png"));
		/* ADD HARDPOINT LABELS */
		panel.add(wpnVL1);
		panel.add(wpnVL2);
		panel.add(wpnVL3);
		panel.add(wpnVL4);
		panel.add(wpnVL5);
		panel.add(wpnVL6);
		panel.add(wpnVL7);
		panel.add(wpnVL8);
		panel.add(wpnVL9);
		panel.add(wpnVL10);
		panel.add(wpnVL11);
		panel.add(wpnVL12);
		panel.add(wpnVL13);
		panel.add(wpnVL14);
		panel.add(wpnVL15);
		panel.add(wpnVL16);
		panel.add(wpnVL17);
		panel.add(wpnVL18);
		panel.add(wpnVL19);
		panel.add(wpnVL20);
		panel.add(wpnVL21);
		panel.add(wpnVL22);
		panel.add(wpnVL23);
		panel.add(wpnVL24);
		panel.add(brgVL1);
		panel.add(brgVL2);
		panel.add(brgVL3);
		panel.add(hullVL1);
		panel.add(hullVL2);
		panel.add(hullVL3);
		panel.add(pwrVL1);
		panel.add(pwrVL2);
		panel.add(pwrVL3);
		
		panel.setPreferredSize(new Dimension(598, 480));
		panel.setOpaque(false);
		return panel;
	}
	
	private JPanel tiPanel()
	{
		JPanel panel = new JPanel();
		// Uses the same zero-gap flow as the VL panel, so the add order below sets the TI
		// defaults.
		panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(lblTIPic);
		/* ADD DIVIDER */
		panel.add(Utilities.imageFormatToPNG(pathPrefix + "TI_Divider.png"));
		/* ADD HARDPOINT LABELS */
		panel.add(wpnTI1);
		panel.add(wpnTI2);
		panel.add(wpnTI3);
		panel.add(wpnTI4);
		panel.add(wpnTI5);
		panel.add(wpnTI6);
		panel.add(wpnTI7);
		panel.add(wpnTI8);
		panel.add(wpnTI9);
		panel.add(wpnTI10);
		panel.add(wpnTI11);
		panel.add(wpnTI12);
		panel.add(wpnTI13);
		panel.add(wpnTI14);
		panel.add(wpnTI15);
		panel.add(wpnTI16);
		panel.add(wpnTI17);
		panel.add(wpnTI18);
		panel.add(wpnTI19);
		panel.add(wpnTI20);
		panel.add(wpnTI21);
		panel.add(wpnTI22);
		panel.add(wpnTI23);
		panel.add(wpnTI24);
		panel.add(warpTI);
		panel.add(impulseTI);
		
		panel.setPreferredSize(new Dimension(141, 250));
		panel.setOpaque(false);
		return panel;
	}
	
	private JPanel buttonsPanel()
	{
		JButton btnLoad = new JButton("Load");
		JButton btnSave = new JButton("Save");
		
		JPanel panel = new JPanel();
		// Places the two buttons in a vertical column.
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(btnLoad);
		panel.add(btnSave);
		panel.setOpaque(false);
		return panel;
	}
	
	private class GetShipListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			JFileChooser chooser = new JFileChooser();
			// The chooser lists only files accepted by MODFileFilter.
			chooser.setFileFilter(new MODFileFilter());
			int returnVal = chooser.showOpenDialog(SolvoViaUI.this);
			// cancelled: the pictures and hardpoints stay as they are
			if (returnVal != JFileChooser.APPROVE_OPTION)
				return;
			System.out.println("Selected a MOD file");
			// The reader parses the .gf file in its constructor; if that file is missing, it
			// prints a message and its list stays empty, so the labels below are only reset.
			filesReader = new ShipFilesReader(chooser.getSelectedFile().getAbsolutePath());
			// The new images' icons are copied into the existing labels rather than replacing the
			// labels in the panels.
			lblVLPic.setIcon(filesReader.getVLImage().getIcon());
			lblTIPic.setIcon(filesReader.getTIImage().getIcon());
			
			// move all hardpoints back to their default positions
			for (int index = 0; index < hpVLList.size(); index++)
			{
				HardPoint hp = hpVLList.get(index);
				hp.setLocation(hp.getDefaultPosition());
			}
			for (int index = 0; index < hpTIList.size(); index++)
			{
				HardPoint hp = hpTIList.get(index);
				hp.setLocation(hp.getDefaultPosition());
			}
			
			Vector<HardPoint> shipHPList = filesReader.getHPList();
			// Each file entry is compared by name() with every label in both lists. A matching
			// label is raised to the front and moved to the file's position, and unmatched entries
			// are skipped. If a name repeats, the later entry's position is the one that stays.
			for (int index = 0; index < shipHPList.size(); index++)
			{
				HardPoint shipHP = shipHPList.get(index);
				
				for (int index2 = 0; index2 < hpVLList.size(); index2++)
				{
					HardPoint hp = hpVLList.get(index2);
					if (hp.name().equals(shipHP.name()))
					{
						hp.getParent().setComponentZOrder(hp, 0); // brings this hardpoint Component to the front
						hp.setLocation(shipHP.getCustomPosition());
					}
				}
				
				for (int index2 = 0; index2 < hpTIList.size(); index2++)
				{
					HardPoint hp = hpTIList.get(index2);
					if (hp.name().equals(shipHP.name()))
					{
						hp.getParent().setComponentZOrder(hp, 0); // brings this hardpoint Component to the front
						hp.setLocation(shipHP.getCustomPosition());
					}
				}
			}
		}
	}
	
	private class SaveListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			// nothing to save before a ship has been loaded
			if (filesReader == null)
				return;
			// The labels themselves are collected and handed to writeGFFile.
			Vector<HardPoint> shipHPList = new Vector<HardPoint>();
			
			// Locations are relative to each panel: a VL label at (120, 200) is saved, while one
			// at (600, 10) is not.
			for (int index = 0; index < hpVLList.size(); index++)
			{
				HardPoint hp = hpVLList.get(index);
				if (hp.getLocation().getX() < 598 && hp.getLocation().getY() < 365) // only hardpoints placed on the ship image are saved
					shipHPList.add(hp);
			}
			
			for (int index = 0; index < hpTIList.size(); index++)
			{
				HardPoint hp = hpTIList.get(index);
				if (hp.getLocation().getX() < 141 && hp.getLocation().getY() < 157) // only hardpoints placed on the ship image are saved
					shipHPList.add(hp);
			}
			
			// The file is rewritten with the head and tail text kept from the last Get Ship.
			filesReader.writeGFFile(shipHPList);
		}
	}
	
	/**
	 * Dragging only holds because the panels use no layout after construction; otherwise the next
	 * revalidation would put the label back.
	 */
	private class HPListener implements MouseMotionListener
	{
		JLabel hp;
		
		public HPListener(JLabel hp)
		{
			this.hp = hp;
		}
		
		public void mouseDragged(MouseEvent e)
		{
			hp.getParent().setComponentZOrder(hp, 0); // brings this hardpoint Component to the front
			// The event point is relative to the label, so adding it to the label's location puts
			// the label's top-left corner under the cursor. For example, a label at (100, 50)
			// dragged with the cursor at (10, 5) inside it moves to (110, 55).
			Point p = new Point(hp.getLocation().x + e.getPoint().x, hp.getLocation().y + e.getPoint().y);
			hp.setLocation(p);
			System.out.println(hp.getLocation());
		}
		
		public void mouseMoved(MouseEvent e) { }
	}
	
	/**
	 * Moves its label exactly as HPListener does.
	 */
	private class VLHPListener implements MouseMotionListener
	{
		JLabel hp;
		
		public VLHPListener(JLabel hp)
		{
			this.hp = hp;
		}
		
		public void mouseDragged(MouseEvent e)
		{
			hp.getParent().setComponentZOrder(hp, 0); // brings this hardpoint Component to the front
			Point p = new Point(hp.getLocation().x + e.getPoint().x, hp.getLocation().y + e.getPoint().y);
			hp.setLocation(p);
			System.out.println(hp.getLocation());
		}
		
		public void mouseMoved(MouseEvent e) { }
	}
}
