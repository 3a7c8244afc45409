// Stand-in for the maker's adapter module com.evbebex.flexiableadapter (not served by any registry): names onto the
// served eu.davidea flexible-adapter 5.1.0 / flexible-adapter-ui 1.0.0 classes, only those this app uses.
package com.evbebex.flexiableadapter.flexibleadapter

typealias FlexibleAdapter<T> = eu.davidea.flexibleadapter.FlexibleAdapter<T>
