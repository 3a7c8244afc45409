// Stand-in for the maker's adapter module com.evbebex.flexiableadapter (not served by any registry): names onto the
// served eu.davidea flexible-adapter 5.1.0 / flexible-adapter-ui 1.0.0 classes, only those this app uses.
package com.evbebex.flexiableadapter.flexibleadapter.items

typealias AbstractFlexibleItem<VH> = eu.davidea.flexibleadapter.items.AbstractFlexibleItem<VH>
typealias AbstractHeaderItem<VH> = eu.davidea.flexibleadapter.items.AbstractHeaderItem<VH>
typealias IExpandable<VH, S> = eu.davidea.flexibleadapter.items.IExpandable<VH, S>
typealias IFilterable<F> = eu.davidea.flexibleadapter.items.IFilterable<F>
typealias IFlexible<VH> = eu.davidea.flexibleadapter.items.IFlexible<VH>
typealias IHeader<VH> = eu.davidea.flexibleadapter.items.IHeader<VH>
typealias ISectionable<VH, T> = eu.davidea.flexibleadapter.items.ISectionable<VH, T>
