/*
 * Marker type for drawable entities that EffectsManager updates and removes; it adds no members.
 */
package foundation;

public interface Effect extends Sprite, Entity {
	
}
