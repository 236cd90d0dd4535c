// Stand-in for ConvenientBanner's holder factory role; createHolder returns a Holder.
package com.bigkoo.convenientbanner.holder;

public interface HolderCreator {
    Object createHolder();
}
