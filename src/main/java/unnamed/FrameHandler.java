package unnamed;

import java.io.IOException;

public interface FrameHandler {

  void handle(OutputBuffer data, int endFrame) throws IOException;
}
