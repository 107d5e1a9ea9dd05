// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CancelAdapt, not served): the marker for
// activities that opt out of adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
