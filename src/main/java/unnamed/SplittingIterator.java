package unnamed;

import java.util.Iterator;

public abstract class SplittingIterator implements Iterator {

    public final CharSequence input;
    public final Object trimmer;
    public final boolean omitEmptyStrings;
    // 0: built from a LimitedSplitterConfig, 1: built from a SplitterConfig
    public final int kind;
    public int limit;
    public int offset;
    public int state;
    public String nextItem;

    @Override
    public final boolean hasNext() {

        String next = null;

        switch (kind) {

            case 0:
                RemoteConfig.checkState(this.state != 4);
                int indexForState = ProtoUtil.ordinal(this.state);
                switch (indexForState) {
                    case 0:
                        return true;
                    case 2:
                        return false;
                    default:
                        this.state = 4;
                        CharPredicate trimmer = (CharPredicate) this.trimmer;
                        int start = this.offset;
                        while (true) {
                            int end = this.offset;
                            if (end == -1) {
                                this.state = 3;
                                break;
                            }
                            int separatorStart = this.separatorStart(end);
                            if (separatorStart == -1) {
                                separatorStart = this.input.length();
                                this.offset = -1;
                            } else {
                                this.offset = this.separatorEnd(separatorStart);
                            }
                            if (this.offset != start) {
                                while (start < separatorStart && trimmer.matches(this.input.charAt(start))) {
                                    ++start;
                                }

                                while (separatorStart > start && trimmer.matches(this.input.charAt(separatorStart - 1))) {
                                    --separatorStart;
                                }

                                if (this.omitEmptyStrings && start == separatorStart) {
                                    start = this.offset;
                                } else {

                                    if (this.limit == 1) {
                                        separatorStart = this.input.length();
                                        this.offset = -1;

                                        while (separatorStart > start && trimmer.matches(this.input.charAt(separatorStart - 1))) {
                                            --separatorStart;
                                        }
                                    } else {
                                        this.limit--;
                                    }
                                    next = input.subSequence(start, separatorStart).toString();
                                    break;
                                }
                            } else {
                                ++this.offset;
                                if (this.offset > this.input.length()) {
                                    this.offset = -1;
                                }
                            }
                        }
                        this.nextItem = next;
                        if (this.state != 3) {
                            this.state = 1;
                            return true;
                        }
                        return false;
                }

            default:
                CoroutineBuilders.checkState(this.state != 4);
                switch (this.state - 1) {
                    case 0:
                        return true;
                    case 2:
                        return false;
                    default:
                        this.state = 4;
                        CharMatcher trimmer = (CharMatcher) this.trimmer;
                        int start = this.offset;
                        while (true) {
                            int end = this.offset;
                            if (end == -1) {
                                this.state = 3;
                                break;
                            }
                            int separatorStart = this.nextSeparatorStart(end);
                            if (separatorStart == -1) {
                                separatorStart = this.input.length();
                                this.offset = -1;
                            } else {
                                this.offset = this.nextSeparatorEnd(separatorStart);
                            }
                            if (this.offset != start) {
                                while (start < separatorStart && trimmer.matches(this.input.charAt(start))) {
                                    ++start;
                                }

                                while (separatorStart > start && trimmer.matches(this.input.charAt(separatorStart - 1))) {
                                    --separatorStart;
                                }

                                if (this.omitEmptyStrings && start == separatorStart) {
                                    start = this.offset;
                                } else {

                                    if (this.limit == 1) {
                                        separatorStart = this.input.length();
                                        this.offset = -1;

                                        while (separatorStart > start && trimmer.matches(this.input.charAt(separatorStart - 1))) {
                                            --separatorStart;
                                        }
                                    } else {
                                        this.limit--;
                                    }
                                    next = input.subSequence(start, separatorStart).toString();
                                    break;
                                }
                            } else {
                                ++this.offset;
                                if (this.offset > this.input.length()) {
                                    this.offset = -1;
                                }
                            }
                        }
                        this.nextItem = next;
                        if (this.state != 3) {
                            this.state = 1;
                            return true;
                        }
                        return false;
                }
        }
    }

    @Override
    public final Object next() {
        String next = null;


        switch (kind) {
            case 0:
                if (hasNext()) {
                    this.state = 2;
                    next = nextItem;
                    this.nextItem = null;
                } else {
                    Logger3.throwNoSuchElement();
                }
                return next;
            default:
                if (hasNext()) {
                    this.state = 2;
                    next = nextItem;
                    this.nextItem = null;
                } else {
                    Logger3.throwNoSuchElement();
                }
                return next;
        }
    }

    @Override
    public final void remove() {

        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public SplittingIterator(SplitterConfig config, CharSequence input) {

        this.kind = 1;

        this.state = 2;
        this.offset = 0;
        this.trimmer = (CharMatcher) config.trimmer;
        this.omitEmptyStrings = config.omitEmptyStrings;
        this.limit = Integer.MAX_VALUE;
        this.input = input;

    }

    public SplittingIterator(LimitedSplitterConfig config, CharSequence input) {

        this.kind = 0;

        this.state = 2;
        this.offset = 0;
        this.trimmer = (CharPredicate) config.trimmer;
        this.omitEmptyStrings = config.omitEmptyStrings;
        this.limit = config.limit;
        this.input = input;

    }

    public abstract int separatorEnd(int index);

    public abstract int separatorStart(int index);

    public abstract int nextSeparatorStart(int index);

    public abstract int nextSeparatorEnd(int index);
}
