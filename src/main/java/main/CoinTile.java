/*
 * Animated coin tile that is not solid. Its frames and frame timer are static, so every coin and
 * the HUD icon show the same frame, and the static block needs GPanel's TimerManager to exist
 * first.
 */
package main;

import entities.bricks.Tile;

import foundation.AnimationTimer;

import framework.ImagesLoader;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

public class CoinTile extends Tile{
	
	public static ArrayList<BufferedImage> coin_frames;
	public static AnimationTimer timer = new AnimationTimer(0,8,150);
	
	
	static{
		coin_frames = ImagesLoader.getTilesFromImage("res/coin_gold.png", 1, 8);
		GPanel.getCurrentGameInstance().getTimerManager().register(timer);
	}
	
	@Override
	public Image getImage() {
		return coin_frames.get(timer.getFrame());
	}

	@Override
	public boolean isSolid() {
		return false;
	}

	@Override
	public int getType() {
		return 0;
	}


}
