// Stand-in for the B4A runtime's B4AClass: the base of the app's classes, each with its own BA.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    public abstract static class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getBA() {
            return ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        /** The BA of the activity this instance lives in (its own BA where there is none). */
        public BA getActivityBA() {
            BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            return a != null ? a : ba;
        }
    }
}
