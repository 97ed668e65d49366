// Left out of SizeCallback (R8-merged): case 9, kotlinx.coroutines SafeCollector's context check (internal ScopeCoroutine/ChildCoroutine), and cases 11-12, kotlin.text delimiter-search lambdas (stdlib internals).

            case 9: {
                int intValue5 = (Integer) obj;
                CoroutineElement element = (CoroutineElement) obj2;
                ElementKey key = element.getKey();
                CoroutineElement orNull = ((FlowEmitter) target).context.get(key);
                if (key == JobHolder.JOB_KEY) {
                    Job job = (Job) orNull;
                    Job emitter = (Job) element;
                    Job collectedParent = null;
                    // Walk up through scope coroutines to the job that actually emits.
                    while (emitter != null) {
                        if (emitter == job || !(emitter instanceof ChildCoroutine)) {
                            collectedParent = emitter;
                            break;
                        }
                        ParentHandle handle = ((ChildCoroutine) emitter).getParentHandle();
                        if (handle != null) {
                            emitter = handle.getParent();
                            continue;
                        }
                        emitter = null;
                    }
                    if (collectedParent != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + collectedParent + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (job != null) {
                        intValue5++;
                    }
                } else if (element != orNull) {
                    intValue5 = Integer.MIN_VALUE;
                } else {
                    intValue5++;
                }
                return intValue5;
            }

            case 11: {
                List list = (List) target;
                CharSequence text = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                text.getClass();
                Pair found;
                search: {
                    if (list.size() == 1) {
                        int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            TypedDispatcher.throwIllegalArgument("List has more than one element.");
                            return null;
                        }
                        String single = (String) list.get(0);
                        int indexOfAny = TextSearch.indexOf(text, single, startIndex, false, 4);
                        if (indexOfAny >= 0) {
                            found = new Pair(indexOfAny, single);
                        } else {
                            found = null;
                        }
                    } else {
                        IntProgression intProgression = new IndexRange(startIndex = startIndex < 0 ? 0 : startIndex, text.length(), 1);
                        int step = intProgression.step;
                        int last = intProgression.last;
                        if (text instanceof String) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator it = list.iterator();
                                    Object next;
                                    String candidate;
                                    do {
                                        if (!it.hasNext()) {
                                            next = null;
                                            break;
                                        }
                                        next = it.next();
                                        candidate = (String) next;
                                    } while (!candidate.regionMatches(0, (String) text, startIndex, candidate.length()));
                                    String match = (String) next;
                                    if (match != null) {
                                        found = new Pair(startIndex, match);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                found = null;
                            } else {
                                found = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator it2 = list.iterator();
                                Object next2;
                                String candidate;
                                do {
                                    if (!it2.hasNext()) {
                                        next2 = null;
                                        break;
                                    }
                                    next2 = it2.next();
                                    candidate = (String) next2;
                                } while (!TextSearch.regionMatches(candidate, 0, text, startIndex, candidate.length(), false));
                                String match = (String) next2;
                                if (match != null) {
                                    found = new Pair(startIndex, match);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            found = null;
                        } else {
                            found = null;
                        }
                    }
                }
                // Report the match as (index, matched length).
                Object result = null;
                if (found != null) {
                    Object index = found.first;
                    Integer length = ((String) found.second).length();
                    result = new Pair(index, length);
                }
                return result;
            }
            case 12: {
                char[] cArr = (char[]) target;
                CharSequence text2 = (CharSequence) obj;
                int startIndex2 = (Integer) obj2;
                text2.getClass();
                int index = TextSearch.indexOfAny(text2, cArr, startIndex2, false);
                if (index >= 0) {
                    return new Pair(index, 1);
                }
                return null;
            }
