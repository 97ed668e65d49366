package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

public final class CoupledRequest implements RequestCoordinator, Request {
    public final RequestCoordinator parent;
    public volatile Request primary;
    public volatile Request fallback;
    public final Object lock;
    // States: 1 running, 2 paused, 3 cleared, 4 complete, 5 failed.
    public int primaryState = 3;
    public int fallbackState = 3;

    public CoupledRequest(Object obj, RequestCoordinator parentRequest) {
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
    public final boolean isEquivalentTo(Request request) {
        if (!(request instanceof CoupledRequest)) {
            return false;
        }
        CoupledRequest coupledRequest = (CoupledRequest) request;
        return this.primary.isEquivalentTo(coupledRequest.primary) && this.fallback.isEquivalentTo(coupledRequest.fallback);
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            if (request.equals(this.fallback)) {
                this.fallbackState = 5;
                RequestCoordinator parentRequest = this.parent;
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
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            if (request.equals(this.primary)) {
                this.primaryState = 4;
            } else if (request.equals(this.fallback)) {
                this.fallbackState = 4;
            }
            RequestCoordinator parentRequest = this.parent;
            if (parentRequest != null) {
                parentRequest.onRequestSuccess(this);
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
    public final boolean canSetImage(Request request) {
        synchronized (this.lock) {
            RequestCoordinator parentRequest = this.parent;
            return (parentRequest == null || parentRequest.canSetImage(this)) && (request.equals(this.primary) || (this.primaryState == 5 && request.equals(this.fallback)));
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (this.lock) {
            RequestCoordinator parentRequest = this.parent;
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
    public final RequestCoordinator getRoot() {
        RequestCoordinator root = this;
        synchronized (this.lock) {
            RequestCoordinator parentRequest = this.parent;
            if (parentRequest != null) {
                root = parentRequest.getRoot();
            }
        }
        return root;
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        synchronized (this.lock) {
            RequestCoordinator parentRequest = this.parent;
            return parentRequest == null || parentRequest.canNotifyCleared(this);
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
