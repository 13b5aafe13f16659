/*
 * Holds a tile grid indexed [y][x] and a list of enemy sprites, both built by fromFile from a text
 * resource on the classpath. Tile indexes turn into pixel edges through TILE_SIZE, and
 * getIndexesRange turns a pixel span back into tile indexes. update drops enemies whose exists()
 * is false, while cleanUp and destroyBrickAt null out grid cells so later lookups see empty space.
 */
package main;

import entities.bricks.BrickFactory;
import entities.bricks.Tile;

import foundation.MCSprite;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

public class Level {
	/**
	 * Used for both width and height, so tiles are treated as squares.
	 */
	private final static int TILE_SIZE = ConfigManager.getDefault_tile_width();
	private final static int TYPE_BRICK = 0;
	private final static int TYPE_ENEMY = 1;
	private Tile[][] level;
	private ArrayList<MCSprite> enemies ;
	
	
	private Level(Tile[][] level , ArrayList<MCSprite> enemies) {
		this.level = level;
		this.enemies = enemies;
	}
	

	public Tile[][] getLevelData(){
		return level;
	}
	
	public void update(){
		// Removing through the iterator lets dead enemies be dropped mid-loop without a
		// ConcurrentModificationException.
		Iterator<MCSprite> it = enemies.listIterator();
		while(it.hasNext()){
			if(!it.next().exists()){
				it.remove();
			}
		}
	}
	

	public  Tile getTileAt(int y,int x){
		Tile rtn = null;
		//Out-of-bounds indexes yield null
		if(!((x<0 || y<0) || (y >= level.length || x >= level[0].length))){
			rtn = level[y][x];
		}
		return rtn;
	}
	
	/**
	 * x_end is exclusive and neither bound is checked, so callers must keep 0 <= x_start and x_end
	 * <= row width.
	 */
	public void cleanUp(int x_start,int x_end){
		for(int y=0;y<level.length;y++){
			for(int x=x_start;x<x_end;x++){
				if(level[y][x]!= null && !level[y][x].exists()){
					level[y][x] = null;
				}
				
			}
		}
	}
	
	public void destroyBrickAt(int y,int x){
		if(!((x<0 || y<0) || (y >= level.length || x >= level[0].length))){
			level[y][x] = null;
		}
	}
	
	public ArrayList<MCSprite> getEntities(){
		return enemies;
	}
	
	
	public int getLeftBorder(int x){
		return x*TILE_SIZE;
	}
	
	/**
	 * Equals the next tile's left border; with TILE_SIZE 32, tile 2 spans 64 to 96.
	 */
	public int getRightBorder(int x){
		return (x+1)*TILE_SIZE;
	}
	
	public int getTopBorder(int y){
		return y*TILE_SIZE;
	}
	
	public int getBottomBorder(int y){
		return (y+1)*TILE_SIZE;
	}
	
	/**
	 * Inclusive at both ends and counts down when from > to; from == to takes the else branch and
	 * yields a single element.
	 */
	private static int[] range(int from,int to){
		int[] rtn = null;
		
		if(from<to){
			rtn = new int[to-from+1];
			for(int i=0 , nr = from ; nr<=to ; i++,nr++){
				rtn[i] = nr;
			}
		}else{
			rtn = new int[from-to+1];
			for(int i=0 , nr = from ; nr>=to; i++,nr--){
				rtn[i] = nr;
			}
		}
		return rtn;
	}
	
	//Converts two pixel coordinates into the range of tile indexes they span
	public int[] getIndexesRange(int i1, int i2){
		int start = i1 / TILE_SIZE;
		int end = i2 / TILE_SIZE;

		if(i2%TILE_SIZE == 0)
			end--;

		return range(start,end);
	}
	
	//Digits are bricks, 'E' is a basic enemy, any other non-space char is a flying enemy
	public static Level fromFile(String path){
		Tile[][] level = null;
		ArrayList<MCSprite> enemies = new ArrayList<>();
		
		BufferedReader in = new BufferedReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream(path)));
		ArrayList<String> lines = new ArrayList<>();
		int heigth = 0;
		int length = 0;
		
		String l;
		try{
			while((l=in.readLine())!= null){
				if(l.length()>length)
					length = l.length();
				lines.add(l);
			}
		}catch(IOException e){
			System.err.println("An IO error occured");
		}
		
		heigth = lines.size();
		// Width is the longest line, so shorter lines leave trailing null cells.
		level = new Tile[heigth][length];
		
		for(int y=0;y<heigth;y++){
			l = lines.get(y);
			
			for(int x=0;x<length;x++){
				if(x<l.length()){
					char c = l.charAt(x);
					if(c == ' ')
						continue;
					int type = getType(c);

					if(type == TYPE_BRICK){
						// A single digit character becomes a brick type from 0 to 9.
						level[y][x] = BrickFactory.createBrick(Integer.parseInt(c+""));

					}else if(c == 'E'){

						// Spawned 50 pixels above its tile's top edge.
						enemies.add(new BasicEnemy(x*TILE_SIZE,y*TILE_SIZE -50));
					}else{
						enemies.add(new FlyingEnemy(x*TILE_SIZE,y*TILE_SIZE));
					}
				}
				
			}
		}
		return new Level(level,enemies);
	}
	
	private static int getType(char c) {
		return (c>='0'&&c<='9')?TYPE_BRICK:TYPE_ENEMY;
	}
	
	
}
