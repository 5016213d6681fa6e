/*
 * Adapts SpinnerExtensions.OnItemSelectedLambda to one shared Listener: each instance keeps a
 * source id, and invoke passes only that id on, so a single listener can serve several sources.
 */
package co.garrarex.serviceprovider.baseserviceprovider.generated.callback;
public final class OnItemSelectedLambda implements com.calridex.basecleanarchitecture.utils.widget.SpinnerExtensions.OnItemSelectedLambda {
    final Listener mListener;
    final int mSourceId;
    public OnItemSelectedLambda(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void invoke() {
        mListener._internalCallbackInvoke(mSourceId);
    }
    public interface Listener {
        void _internalCallbackInvoke(int sourceId);
    }
}
