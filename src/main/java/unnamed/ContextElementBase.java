package unnamed;

public abstract class ContextElementBase extends kt7 {
	
}
