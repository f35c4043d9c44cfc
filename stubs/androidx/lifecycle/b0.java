package androidx.lifecycle;

/** Stand-in for the R8 merge host b0 as the app's Room type converters class (the DAO inlines its Date and IpList conversions). */
public final class b0 {
}
