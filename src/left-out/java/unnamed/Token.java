// Left out of Token: a static read of SystemInfo.summary, an R8 class-initialization trigger of a class that has no file.

        String info = SystemInfo.summary;
