package unnamed;

public final class LayerEntry {
	public final int index;
	public final LayerKind type;
	public final String label;
	
	public LayerEntry(int index, LayerKind type, String label){
		this.index =index;
		this.type =type;
		this.label =label;
	}
}
