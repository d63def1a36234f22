package com.bytedance.live.common.interfaces;

/**
 * Represents an operation that accepts a single input argument and returns no
 * result. Unlike most other functional interfaces, {@code Consumer} is expected
 * to operate via side-effects.
 * <p>
 * <p>This is a functional interface
 * whose functional method is {@link #accept(Object)}.
 *
 */
public interface Consumer<T> {

    /**
     * Performs this operation on the given argument.
     *
     */
    void accept(T t);
}
