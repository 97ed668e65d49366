package unnamed;

import java.util.ArrayList;

public final class hb4 extends gh4 {
    public yn0 k;
    public tq l;

    public hb4(b90 b) {
        super(b);
    }

    @Override // unnamed.gh4
    public final void a(vn0 dependency) {
        if (ProtoUtil.ordinal(j) != 3) {
            ap0 dimension = this.e;
            // resolve the dimension from the other axis or from the parent
            if (dimension.c && !dimension.j && d == 3) {
                b90 widget = this.b;
                int matchMode = widget.s;
                if (matchMode != 2) {
                    if (matchMode == 3) {
                        yn0 otherDimension = widget.d.e;
                        if (otherDimension.j) {
                            int side = widget.W;
                            int size;
                            if (side != -1) {
                                if (side == 0) {
                                    size = (int) (otherDimension.g * widget.V + 0.5F);
                                } else if (side != 1) {
                                    size = 0;
                                } else {
                                    size = (int) (otherDimension.g / widget.V + 0.5F);
                                }
                            } else {
                                size = (int) (otherDimension.g / widget.V + 0.5F);
                            }
                            dimension.d(size);
                        }
                    }
                } else {
                    b90 parent = widget.S;
                    if (parent != null) {
                        yn0 parentDimension = parent.e.e;
                        if (parentDimension.j) {
                            float factor = widget.z;
                            dimension.d((int) (parentDimension.g * factor + 0.5F));
                        }
                    }
                }
            }
            yn0 start = this.h;
            boolean startReady = start.c;
            ArrayList startTargets = start.l;
            if (startReady) {
                yn0 end = this.i;
                boolean endReady = end.c;
                ArrayList endTargets = end.l;
                if (endReady && (!start.j || !end.j || !dimension.j)) {
                    if (!dimension.j && d == 3) {
                        b90 widget = this.b;
                        if (widget.r == 0 && !widget.w()) {
                            yn0 startTarget = (yn0) startTargets.get(0);
                            yn0 endTarget = (yn0) endTargets.get(0);
                            int startValue = startTarget.g + start.f;
                            int endValue = endTarget.g + end.f;
                            start.d(startValue);
                            end.d(endValue);
                            dimension.d(endValue - startValue);
                            return;
                        }
                    }
                    if (!dimension.j && d == 3 && a == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                        yn0 startTarget = (yn0) startTargets.get(0);
                        yn0 endTarget = (yn0) endTargets.get(0);
                        int startValue = startTarget.g + start.f;
                        int available = endTarget.g + end.f - startValue;
                        int limit = dimension.m;
                        if (available < limit) {
                            dimension.d(available);
                        } else {
                            dimension.d(limit);
                        }
                    }
                    if (dimension.j && startTargets.size() > 0 && endTargets.size() > 0) {
                        yn0 startTarget = (yn0) startTargets.get(0);
                        yn0 endTarget = (yn0) endTargets.get(0);
                        int startValue = startTarget.g;
                        int startWithMargin = start.f + startValue;
                        int endValue = endTarget.g;
                        int endWithMargin = end.f + endValue;
                        float bias = this.b.d0;
                        // both sides on the same target: centred, margins ignored
                        if (startTarget == endTarget) {
                            bias = 0.5F;
                        } else {
                            startValue = startWithMargin;
                            endValue = endWithMargin;
                        }
                        start.d((int) ((endValue - startValue - dimension.g) * bias + (startValue + 0.5F)));
                        end.d(start.g + dimension.g);
                    }
                }
            }
            return;
        }
        b90 widget = this.b;
        l(widget.I, widget.K, 1);
    }

    @Override // unnamed.gh4
    public final void f() {
        c = null;
        h.c();
        i.c();
        k.c();
        e.c();
        g = false;
    }

    @Override // unnamed.gh4
    public final void d() {
        yn0 baseline = this.k;
        b90 widget = this.b;
        boolean measured = widget.a;
        ap0 dimension = this.e;
        if (measured) {
            dimension.d(widget.i());
        }
        boolean resolved = dimension.j;
        ArrayList dependents = dimension.k;
        ArrayList targets = dimension.l;
        yn0 end = this.i;
        yn0 start = this.h;
        if (!resolved) {
            b90 current = this.b;
            this.d = current.o0[1];
            if (current.E) {
                this.l = new tq(this);
            }
            int behaviour = this.d;
            if (behaviour != 3) {
                if (behaviour == 4) {
                    b90 parent = this.b.S;
                    if (parent != null && parent.o0[1] == 1) {
                        int size = parent.i() - this.b.I.d() - this.b.K.d();
                        gh4.b(start, parent.e.h, this.b.I.d());
                        gh4.b(end, parent.e.i, -this.b.K.d());
                        dimension.d(size);
                        return;
                    }
                }
                if (behaviour == 1) {
                    dimension.d(this.b.i());
                }
            }
        } else if (this.d == 4) {
            b90 current = this.b;
            b90 parent = current.S;
            if (parent != null && parent.o0[1] == 1) {
                gh4.b(start, parent.e.h, current.I.d());
                gh4.b(end, parent.e.i, -this.b.K.d());
                return;
            }
        }
        boolean resolvedNow = dimension.j;
        if (resolvedNow) {
            b90 current = this.b;
            if (current.a) {
                k80[] anchors = current.P;
                k80 topAnchor = anchors[2];
                k80 topTarget = topAnchor.f;
                if (topTarget != null && anchors[3].f != null) {
                    boolean chained = current.w();
                    b90 owner = this.b;
                    if (chained) {
                        start.f = owner.P[2].d();
                        end.f = -this.b.P[3].d();
                    } else {
                        yn0 startTarget = gh4.h(owner.P[2]);
                        if (startTarget != null) {
                            gh4.b(start, startTarget, this.b.P[2].d());
                        }
                        yn0 endTarget = gh4.h(this.b.P[3]);
                        if (endTarget != null) {
                            gh4.b(end, endTarget, -this.b.P[3].d());
                        }
                        start.b = true;
                        end.b = true;
                    }
                    if (this.b.E) {
                        gh4.b(baseline, start, this.b.Z);
                        return;
                    }
                    return;
                }
                if (topTarget != null) {
                    yn0 target = gh4.h(topAnchor);
                    if (target != null) {
                        gh4.b(start, target, this.b.P[2].d());
                        gh4.b(end, start, dimension.g);
                        if (this.b.E) {
                            gh4.b(baseline, start, this.b.Z);
                            return;
                        }
                    }
                    return;
                }
                k80 bottomAnchor = anchors[3];
                if (bottomAnchor.f != null) {
                    yn0 target = gh4.h(bottomAnchor);
                    if (target != null) {
                        gh4.b(end, target, -this.b.P[3].d());
                        gh4.b(start, end, -dimension.g);
                    }
                    if (this.b.E) {
                        gh4.b(baseline, start, this.b.Z);
                        return;
                    }
                    return;
                }
                k80 baselineAnchor = anchors[4];
                if (baselineAnchor.f != null) {
                    yn0 target = gh4.h(baselineAnchor);
                    if (target != null) {
                        gh4.b(baseline, target, 0);
                        gh4.b(start, baseline, -this.b.Z);
                        gh4.b(end, start, dimension.g);
                        return;
                    }
                    return;
                }
                if (!(current instanceof qn) && current.S != null && current.g(7).f == null) {
                    b90 owner = this.b;
                    gh4.b(start, owner.S.e.h, owner.q());
                    gh4.b(end, start, dimension.g);
                    if (this.b.E) {
                        gh4.b(baseline, start, this.b.Z);
                        return;
                    }
                }
                return;
            }
        }
        if (!resolvedNow && this.d == 3) {
            b90 current = this.b;
            int matchMode = current.s;
            if (matchMode != 2) {
                if (matchMode == 3 && !current.w()) {
                    b90 owner = this.b;
                    if (owner.r != 3) {
                        yn0 otherDimension = owner.d.e;
                        targets.add(otherDimension);
                        otherDimension.k.add(dimension);
                        dimension.b = true;
                        dependents.add(start);
                        dependents.add(end);
                    }
                }
            } else {
                b90 parent = current.S;
                if (parent != null) {
                    yn0 parentDimension = parent.e.e;
                    targets.add(parentDimension);
                    parentDimension.k.add(dimension);
                    dimension.b = true;
                    dependents.add(start);
                    dependents.add(end);
                }
            }
        } else {
            dimension.b(this);
        }
        b90 owner = this.b;
        k80[] anchors = owner.P;
        k80 topAnchor = anchors[2];
        k80 topTarget = topAnchor.f;
        if (topTarget != null && anchors[3].f != null) {
            boolean chained = owner.w();
            if (chained) {
                start.f = this.b.P[2].d();
                end.f = -this.b.P[3].d();
            } else {
                yn0 startTarget = gh4.h(this.b.P[2]);
                yn0 endTarget = gh4.h(this.b.P[3]);
                if (startTarget != null) {
                    startTarget.b(this);
                }
                if (endTarget != null) {
                    endTarget.b(this);
                }
                this.j = 4;
            }
            if (this.b.E) {
                c(baseline, start, 1, this.l);
            }
        } else if (topTarget != null) {
            yn0 target = gh4.h(topAnchor);
            if (target != null) {
                gh4.b(start, target, this.b.P[2].d());
                c(end, start, 1, dimension);
                if (this.b.E) {
                    c(baseline, start, 1, this.l);
                }
                if (this.d == 3) {
                    b90 current = this.b;
                    if (current.V > 0.0F) {
                        gh4 otherRun = current.d;
                        if (otherRun.d == 3) {
                            otherRun.e.k.add(dimension);
                            targets.add(this.b.d.e);
                            dimension.a = this;
                        }
                    }
                }
            }
        } else {
            k80 bottomAnchor = anchors[3];
            if (bottomAnchor.f != null) {
                yn0 target = gh4.h(bottomAnchor);
                if (target != null) {
                    gh4.b(end, target, -this.b.P[3].d());
                    c(start, end, -1, dimension);
                    if (this.b.E) {
                        c(baseline, start, 1, this.l);
                    }
                }
            } else {
                k80 baselineAnchor = anchors[4];
                if (baselineAnchor.f != null) {
                    yn0 target = gh4.h(baselineAnchor);
                    if (target != null) {
                        gh4.b(baseline, target, 0);
                        c(start, baseline, -1, this.l);
                        c(end, start, 1, dimension);
                    }
                } else if (!(owner instanceof qn)) {
                    b90 parent = owner.S;
                    if (parent != null) {
                        gh4.b(start, parent.e.h, owner.q());
                        c(end, start, 1, dimension);
                        if (this.b.E) {
                            c(baseline, start, 1, this.l);
                        }
                        if (this.d == 3) {
                            b90 current = this.b;
                            if (current.V > 0.0F) {
                                gh4 otherRun = current.d;
                                if (otherRun.d == 3) {
                                    otherRun.e.k.add(dimension);
                                    targets.add(this.b.d.e);
                                    dimension.a = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (targets.size() == 0) {
            dimension.c = true;
        }
    }

    @Override // unnamed.gh4
    public final boolean k() {
        return d != 3 || b.s == 0;
    }

    @Override // unnamed.gh4
    public final void e() {
        yn0 start = this.h;
        if (start.j) {
            b.Y = start.g;
        }
    }

    public final void m() {
        g = false;
        yn0 start = this.h;
        start.c();
        start.j = false;
        yn0 end = this.i;
        end.c();
        end.j = false;
        yn0 baseline = this.k;
        baseline.c();
        baseline.j = false;
        e.j = false;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + b.g0;
    }
}
