package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/**
 * Answers directory lookups; {@code type} selects which directory is reported.
 */
public final class ChannelDirectoryHandler implements ChannelHandler {
  public final DirectoryProvider provider;
  public final int type;

  public ChannelDirectoryHandler(DirectoryProvider provider, int type) {
    this.type = type;
    this.provider = provider;
  }

  @Override
  public final void handle(Object message, ChannelReply reply) {
    int type = this.type;
    DirectoryProvider provider = this.provider;
    switch (type) {
      case 0:
        {
          ArrayList result = new ArrayList<>();
          try {
            result.add(0, provider.context.getCacheDir().getPath());
          } catch (Throwable e) {
            result = ChannelErrors.wrap(e);
          }
          reply.send(result);
          return;
        }
      case 1:
        {
          ArrayList result = new ArrayList<>();
          try {
            Context context = provider.context;
            File filesDir = context.getFilesDir();
            result.add(0,
                (filesDir == null ? new File(context.getDataDir().getPath(), "files") : filesDir).getPath());
          } catch (Throwable e) {
            result = ChannelErrors.wrap(e);
          }
          reply.send(result);
          return;
        }
      case 2:
        {
          ArrayList result = new ArrayList<>();
          try {
            Context context = provider.context;
            File dir = context.getDir("flutter", 0);
            result.add(0, (dir == null ? new File(context.getDataDir().getPath(), "app_flutter") : dir).getPath());
          } catch (Throwable e) {
            result = ChannelErrors.wrap(e);
          }
          reply.send(result);
          return;
        }
      case 3:
        {
          ArrayList result = new ArrayList<>();
          try {
            result.add(0, provider.context.getCacheDir().getPath());
          } catch (Throwable e) {
            result = ChannelErrors.wrap(e);
          }
          reply.send(result);
          return;
        }
      case 4:
        {
          ArrayList result = new ArrayList<>();
          try {
            File externalFilesDir = provider.context.getExternalFilesDir(null);
            result.add(0, externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null);
          } catch (Throwable e) {
            result = ChannelErrors.wrap(e);
          }
          reply.send(result);
          return;
        }
      case 5:
        {
          ArrayList result = new ArrayList<>();
          try {
            ArrayList paths = new ArrayList<>();
            for (File file : provider.context.getExternalCacheDirs()) {
              if (file != null) {
                paths.add(file.getAbsolutePath());
              }
            }
            result.add(0, paths);
          } catch (Throwable e) {
            result = ChannelErrors.wrap(e);
          }
          reply.send(result);
          return;
        }
      default:
        {
          ArrayList result = new ArrayList<>();
          // the first argument is the ordinal of the requested directory kind
          ArrayList args = (ArrayList) message;
          int kind = args.get(0) == null ? 0 : EnumValues.ordinals(11)[((Integer) args.get(0)).intValue()];
          try {
            result.add(0, provider.getDirectories(kind));
          } catch (Throwable e) {
            result = ChannelErrors.wrap(e);
          }
          reply.send(result);
          return;
        }
    }
  }
}
