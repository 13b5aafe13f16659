/*
 * The shared contract: a per-frame update, a numeric type, a check for whether the entity exists,
 * and destroy.
 */
package foundation;

public interface Entity {
	
	public void update();
	public int getType();
	
	public boolean exists();
	public void destroy();
	
}
