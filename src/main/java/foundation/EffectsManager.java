/*
 * Keeps the active effects, updating each one and then removing those that no longer exist.
 */
package foundation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EffectsManager {

	private ArrayList<Effect> effects = new ArrayList<Effect>();
	
	public void update() {
		
		for(Effect e : effects) {
			e.update();
		}
		
		// Removal uses a separate Iterator pass, because removing inside the for-each loop would
		// throw ConcurrentModificationException.
		Iterator<Effect> it = effects.iterator();
		while(it.hasNext()) {
			if(!it.next().exists()) it.remove();
		}
		
	}
	
	public List<Effect> getEffects() {
		return effects;
	}
	
	public void registerEffect(Effect e) {
		effects.add(e);
	}
	
	
	
}
