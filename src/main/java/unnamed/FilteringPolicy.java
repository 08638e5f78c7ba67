package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FilteringPolicy extends dbv<FilteringPolicy, dbw> implements ddj {
    private static volatile ddq<FilteringPolicy> PARSER;
    public static final FilteringPolicy DEFAULT_INSTANCE = new FilteringPolicy();
    public dcm<String> allowedItems = (dcm<String>) (dcm) ddt.b;
    public dcm<String> blockedItems = (dcm<String>) (dcm) ddt.b;
    public int policyType;

    static {
        dbv.a(FilteringPolicy.class, DEFAULT_INSTANCE);
    }

    private FilteringPolicy() {
    }

    public final FilteringPolicyType getPolicyType() {
        FilteringPolicyType filteringPolicyType = FilteringPolicyType.forNumber(policyType);
        return filteringPolicyType == null ? FilteringPolicyType.UNRECOGNIZED : filteringPolicyType;
    }

    private final void setPolicyType(FilteringPolicyType filteringPolicyType) {
        if (filteringPolicyType != null) {
            this.policyType = filteringPolicyType.a();
            return;
        }
        throw new NullPointerException();
    }

    public final List<String> getBlockedItemsList() {
        return blockedItems;
    }

    // Appends all values; if one is null, the elements added so far are removed again before throwing.
    private final void addAllBlockedItems(Iterable<String> iterable) {
        if (!this.blockedItems.a()) {
            this.blockedItems = dbv.a(this.blockedItems);
        }
        List target = this.blockedItems;
        dcc.a(iterable);
        if (iterable instanceof dcv) {
            List elements = ((dcv) iterable).d();
            dcv lazyList = (dcv) target;
            int start = target.size();
            for (Object element : elements) {
                if (element == null) {
                    int index = lazyList.size() - start;
                    String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                            .toString();
                    for (int i = lazyList.size() - 1; i >= start; i--) {
                        lazyList.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof daf) {
                    lazyList.a((daf) element);
                    continue;
                }
                lazyList.add((String) element);
            }
            return;
        }
        if (iterable instanceof ddr) {
            target.addAll((Collection) iterable);
            return;
        }
        if (target instanceof ArrayList && iterable instanceof Collection) {
            ((ArrayList) target).ensureCapacity(target.size() + ((Collection) iterable).size());
        }
        int start = target.size();
        for (Object element : iterable) {
            if (element == null) {
                int index = target.size() - start;
                String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
                for (int i = target.size() - 1; i >= start; i--) {
                    target.remove(i);
                }
                throw new NullPointerException(message);
            }
            target.add(element);
        }
    }

    private final void clearBlockedItems() {
        this.blockedItems = (dcm<String>) (dcm) ddt.b;
    }

    public final List<String> getAllowedItemsList() {
        return allowedItems;
    }

    // Appends all values; if one is null, the elements added so far are removed again before throwing.
    private final void addAllAllowedItems(Iterable<String> iterable) {
        if (!this.allowedItems.a()) {
            this.allowedItems = dbv.a(this.allowedItems);
        }
        List target = this.allowedItems;
        dcc.a(iterable);
        if (iterable instanceof dcv) {
            List elements = ((dcv) iterable).d();
            dcv lazyList = (dcv) target;
            int start = target.size();
            for (Object element : elements) {
                if (element == null) {
                    int index = lazyList.size() - start;
                    String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                            .toString();
                    for (int i = lazyList.size() - 1; i >= start; i--) {
                        lazyList.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof daf) {
                    lazyList.a((daf) element);
                    continue;
                }
                lazyList.add((String) element);
            }
            return;
        }
        if (iterable instanceof ddr) {
            target.addAll((Collection) iterable);
            return;
        }
        if (target instanceof ArrayList && iterable instanceof Collection) {
            ((ArrayList) target).ensureCapacity(target.size() + ((Collection) iterable).size());
        }
        int start = target.size();
        for (Object element : iterable) {
            if (element == null) {
                int index = target.size() - start;
                String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
                for (int i = target.size() - 1; i >= start; i--) {
                    target.remove(i);
                }
                throw new NullPointerException(message);
            }
            target.add(element);
        }
    }

    public static dbw newBuilder() {
        return (dbw) DEFAULT_INSTANCE.z();
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FilteringPolicy();
            case 4:
                return new dbw<>((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ddq<FilteringPolicy> parser = PARSER;
                if (parser == null) {
                    synchronized (FilteringPolicy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new dbx<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static FilteringPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPolicyTypeOf(FilteringPolicy policy, FilteringPolicyType filteringPolicyType) {
        policy.setPolicyType(filteringPolicyType);
    }

    public static void addAllBlockedItemsTo(FilteringPolicy policy, Iterable iterable) {
        policy.addAllBlockedItems(iterable);
    }

    public static void clearBlockedItemsOf(FilteringPolicy policy) {
        policy.clearBlockedItems();
    }

    public static void addAllAllowedItemsTo(FilteringPolicy policy, Iterable iterable) {
        policy.addAllAllowedItems(iterable);
    }
}
