package unnamed;

public interface Command extends Action {}
