package app.rmap.com.wglife.base;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Holds its view only weakly, so a presenter that outlives its activity or fragment does not keep
 * it in memory.
 */
public abstract class BasePresenter<T> {
    /**
     * Reference to the View. For more complex apps, you might want to use
     * a List or Set of references.
     * -- WEAK REFERENCE --
     * By default we don't want to keep a reference to the View to prevent leaks.
     */
    protected Reference<T> viewRef;

    /**
     * Set or init a reference to the View when attached to Presenter
     * (this could be in onCreate() of an Activity,
     * onActivityCreated() of a Fragment)
     */
    public void attachView(T view) {

        viewRef = new WeakReference<T>(view);
    }

    /**
     * Returns the attached View, or null if it has already been collected.
     */
    public T getView() {
        // viewRef is null before attachView and after detachView, so this throws then. Check
        // isViewAttached first.
        return viewRef.get();
    }

    /**
     * Checks if a View is attached.
     *
     */
    public boolean isViewAttached() {

        return viewRef != null && viewRef.get() != null;
    }


    /**
     * Should be invoked when the Presenter will be destroyed.
     * (this could be in method onDestroy() of an Activity)
     */
    public void detachView() {

        if (viewRef != null) {
            viewRef.clear();

            viewRef = null;
        }
    }
}
