package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner's holder factory (the library is not served here): a new holder for
 * each page.
 */
public interface CBViewHolderCreator<T> {
    Holder<T> createHolder();
}
