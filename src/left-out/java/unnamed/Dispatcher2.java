// Left out of Dispatcher2 (R8-merged): case 2, Firebase Sessions' DataStore corruption handler (Sessions is not a dependency; SessionHandler/SessionRecord are its internals).

            }
            case 2 -> {
                SessionHandler this$02 = (SessionHandler) this.target;
                StoreCorruptionException e = (StoreCorruptionException) it;
                e.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e);
                yield new SessionRecord(this$02.store.createSession(null), null, null);
