/*
 * Draws the score and the remaining countdown over the scene, beside a coin icon that animates in
 * step with the coin tiles because it reads CoinTile's shared frames and timer.
 */
package main;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class HUD {

	private Player p;
	private Font f;
	private CountDownTimer timeLeft;
	
	public HUD(Player p, CountDownTimer timeLeft){
		this.p = p;
		this.f = new Font("Serif",Font.ITALIC,25);
		this.timeLeft = timeLeft;
	}
	
	public void draw(Graphics g){
		g.setColor(Color.blue);
		g.setFont(f);
		g.drawImage(CoinTile.coin_frames.get(CoinTile.timer.getFrame()), 5, 5, null);
		g.drawString(""+p.getScore(), 55, 25);
		g.drawString(""+timeLeft.getRemainingTime(), ConfigManager.getDefault_width()-50, 20);
	}
	
}
