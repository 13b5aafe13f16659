/*
 * Builds the game window on the Swing event thread. It sets the window icon and fills the window
 * with a GPanel, then initialises the panel and starts the game.
 */
package main;

import framework.ImagesLoader;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class Main {

	private static GPanel gp;
	private static void createAndShowGUI(){
		JFrame mf = new JFrame("Project Mayhem");
		
		ImageIcon imageIcon = new ImageIcon(ImagesLoader.getImage("res/Project_Mayhem.jpg"));
		mf.setIconImage(imageIcon.getImage());
		// The frame ignores paint messages from the OS.
		mf.setIgnoreRepaint(true);
		mf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		gp = new GPanel();		
		
		mf.add(gp);
		// pack sizes the frame to the panel's preferred size before it is locked and shown.
		mf.pack();
		mf.setResizable(false);
		mf.setVisible(true);
	}
	
	public static void main(String[] args) {
			SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				createAndShowGUI();
				// gp is only assigned inside createAndShowGUI, so that call must come first.
				gp.init();
				gp.startGame();
			}
		});
		
	}
	
	}
