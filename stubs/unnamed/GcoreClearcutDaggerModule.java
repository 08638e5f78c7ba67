// Stand-in for the Play services wrappers' clearcut Dagger module (gcore clearcut, not served): it
// hands the performance monitor the clearcut factory and its slot holder.
package unnamed;

public final class GcoreClearcutDaggerModule {
    private GcoreClearcutDaggerModule() {
    }

    public static ClearcutFactory provideClearcutFactory() {
        return new DefaultClearcutFactory();
    }

    public static SlotHolder provideSlotHolder() {
        return new SlotHolder();
    }
}
