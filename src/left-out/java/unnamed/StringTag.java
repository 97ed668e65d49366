// Left out of StringTag: a static read of TagDefaults.VALUE, an R8 class-initialization trigger of a class that has no file.

        String base = TagDefaults.VALUE;
