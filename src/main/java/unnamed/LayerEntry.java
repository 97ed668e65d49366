package unnamed;

public final class LayerEntry {
	public final int index;
	public final LayerType type;
	public final String label;
	
	public LayerEntry(int index, LayerType type, String label){
		this.index =index;
		this.type =type;
		this.label =label;
	}
}
