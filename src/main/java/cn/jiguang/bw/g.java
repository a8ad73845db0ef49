package cn.jiguang.bw;

public final class g {
        public final Object b = new Object();
        public volatile cn.jiguang.bx.h a;

        public final cn.jiguang.bx.h a() {
            cn.jiguang.bx.h snapshot;
            synchronized (this.b) {
                snapshot = this.a;
                if (snapshot != null) {
                    snapshot = snapshot.j();
                }
            }
            return snapshot;
        }

        public final a b() {
            synchronized (this.b) {
                cn.jiguang.bx.h active = this.a;
                if (active != null) {
                    active.i();
                }

                cn.jiguang.bx.h old = this.a;
                this.a = new cn.jiguang.bx.h();

                cn.jiguang.bx.h oldSnapshot = old != null ? old.j() : null;
                return new a(this.a.j(), oldSnapshot);
            }
        }

        public static final class a {
            public final cn.jiguang.bx.h b;
            public final cn.jiguang.bx.h a;

            public a(cn.jiguang.bx.h first, cn.jiguang.bx.h second) {
                this.b = first;
                this.a = second;
            }
        }
    }
