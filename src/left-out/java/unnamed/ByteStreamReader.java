// Left out of ByteStreamReader: Guava's static init of its null output stream (StreamDefaults, a private Guava class).

    static {
        // Runs once when the class loads; the instance it creates is not stored anywhere.
        new StreamDefaults(0);
    }
