// Left out of CallbackDispatcher (R8-merged): cases 3 and 4, firebase-messaging internals (the wakeful-intent release
// after a message is handled, IntentHandler, and the service-connection bind request's completion, TaskWrapper); nothing
// creates them and their classes exist nowhere (the library keeps them internal).

            case 3:
                /**
                 * Case 3 expects obj to be an Intent, and any other type throws
                 * ClassCastException.
                 */
                IntentHandler.handle((Intent) obj);
                return;
            /**
             * Case 4 completes the TaskWrapper's completion with a null result.
             */
            case 4:
                ((TaskWrapper) obj).completion.setResult(null);
                return;
