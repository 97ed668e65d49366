// Left out of MultiTaskFunction (R8-merged): case 18, Firebase Sessions' session-configs DataStore corruption handler (Sessions is not a dependency).

            case 18: {
                CorruptionException corruptionException = (CorruptionException) obj;
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException);
                // Returning the defaults stands in for the corrupted session configs, so the read
                // goes on with default values instead of failing.
                return SessionConfigsDefaults.DEFAULT;
            }
