package unnamed;

public final class CoupledRequest implements LoadRequestParent, LoadRequest {
    public final LoadRequestParent parent;
    public volatile LoadRequest primary;
    public volatile LoadRequest fallback;
    public final Object lock;
    // States: 1 running, 2 paused, 3 cleared, 4 complete, 5 failed.
    public int primaryState = 3;
    public int fallbackState = 3;

    public CoupledRequest(Object obj, LoadRequestParent parentRequest) {
        this.lock = obj;
        this.parent = parentRequest;
    }

    @Override
    public final boolean isAnyResourceSet() {
        boolean z;
        synchronized (this.lock) {
            z = this.primary.isAnyResourceSet() || this.fallback.isAnyResourceSet();
        }
        return z;
    }

    @Override
    public final boolean isEquivalentTo(LoadRequest request) {
        if (!(request instanceof CoupledRequest)) {
            return false;
        }
        CoupledRequest coupledRequest = (CoupledRequest) request;
        return this.primary.isEquivalentTo(coupledRequest.primary) && this.fallback.isEquivalentTo(coupledRequest.fallback);
    }

    @Override
    public final void onRequestFailed(LoadRequest request) {
        synchronized (this.lock) {
            if (request.equals(this.fallback)) {
                this.fallbackState = 5;
                LoadRequestParent parentRequest = this.parent;
                if (parentRequest != null) {
                    parentRequest.onRequestFailed(this);
                }
                return;
            }
            this.primaryState = 5;
            if (this.fallbackState != 1) {
                this.fallbackState = 1;
                this.fallback.begin();
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.primaryState = 3;
            this.primary.clear();
            if (this.fallbackState != 3) {
                this.fallbackState = 3;
                this.fallback.clear();
            }
        }
    }

    @Override
    public final void onRequestSucceeded(LoadRequest request) {
        synchronized (this.lock) {
            if (request.equals(this.primary)) {
                this.primaryState = 4;
            } else if (request.equals(this.fallback)) {
                this.fallbackState = 4;
            }
            LoadRequestParent parentRequest = this.parent;
            if (parentRequest != null) {
                parentRequest.onRequestSucceeded(this);
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            if (this.primaryState == 1) {
                this.primaryState = 2;
                this.primary.pause();
            }
            int i = this.fallbackState;
            if (i == 1) {
                this.fallbackState = 2;
                this.fallback.pause();
            }
        }
    }

    @Override
    public final boolean canSetImage(LoadRequest request) {
        synchronized (this.lock) {
            LoadRequestParent parentRequest = this.parent;
            return (parentRequest == null || parentRequest.canSetImage(this)) && request.equals(this.primary);
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(LoadRequest request) {
        synchronized (this.lock) {
            LoadRequestParent parentRequest = this.parent;
            boolean z = false;
            if (parentRequest == null || parentRequest.canNotifyStatusChanged(this)) {
                boolean matches;
                if (this.primaryState != 5) {
                    matches = request.equals(this.primary);
                } else if (request.equals(this.fallback)) {
                    matches = this.fallbackState == 4 || this.fallbackState == 5;
                } else {
                    matches = false;
                }
                if (matches) {
                    z = true;
                }
            }
            return z;
        }
    }

    @Override
    public final LoadRequestParent getRoot() {
        LoadRequestParent root = this;
        synchronized (this.lock) {
            LoadRequestParent parentRequest = this.parent;
            if (parentRequest != null) {
                root = parentRequest.getRoot();
            }
        }
        return root;
    }

    @Override
    public final boolean canNotifyCompleted(LoadRequest request) {
        synchronized (this.lock) {
            LoadRequestParent parentRequest = this.parent;
            return parentRequest == null || parentRequest.canNotifyCompleted(this);
        }
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == 3 && this.fallbackState == 3;
        }
        return z;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == 1 || this.fallbackState == 1;
        }
        return z;
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            if (this.primaryState != 1) {
                this.primaryState = 1;
                this.primary.begin();
            }
        }
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.primaryState == 4 || this.fallbackState == 4;
        }
        return z;
    }
}
