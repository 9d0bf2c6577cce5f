// Stand-in for the ocean vendor library's NetCallBack: a task's result callback; implementers override one pair (varargs or typed), the defaults bridge to it.
package com.ocean.net;

@SuppressWarnings("unchecked")
public interface NetCallBack<T> {
    /** Tasks call this with their result; forwards to the varargs form unless overridden. */
    default void onSuccess(T t) { onSuccess(new Object[] {t}); }

    default void onSuccess(Object... args) { onSuccess((T) (args == null || args.length == 0 ? null : args[0])); }

    default void onError(Object... args) { onFailure(args == null || args.length == 0 ? null : String.valueOf(args[0])); }

    default void onFailure(String errMsg) { }
}
