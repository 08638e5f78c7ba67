package com.google.android.apps.access.wifi.consumer.app.familywifi.util;

import com.google.android.apps.access.wifi.consumer.util.GroupHelper;
import com.google.common.base.Strings;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppLogger;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import com.google.common.collect.Iterables;
import unnamed.DomainPolicyKind;
import unnamed.FilteringMode;
import unnamed.Group;
import unnamed.ScheduleEntry;
import unnamed.StationSchedule;
import com.google.common.base.Optional;

/**
 * Methods for manipulating and constructing the content filtering policy
 * protocol buffer messages.
 */
public class ContentFilteringUtils {

  public static final String TAG = ContentFilteringUtils.class.getSimpleName();

  /**
   * Indicates a whole word or subdomain match.
   */
  public static final String WILDCARD_PREFIX = "*.";

  /**
   * The smallest allowed length in chars for domain patterns.
   */
  public static final int MINIMUM_DOMAIN_PATTERN_LEN = 3;

  /**
   * Matches a domain or URL of 4 to 253 chars: an optional http or https scheme, a host name made
   * of dot-separated labels (letters, digits and inner hyphens, at most 63 chars each) ending in an
   * alphabetic top level label, an optional port and an optional path or query. Group 2 is the
   * host name.
   */
  public static final Pattern INPUT_PATTERN =
      Pattern.compile("(?=^.{4,253}$)^(https?://)?(((?!-)[a-zA-Z0-9-]{1,63}(?<!-)\\.){1,126}"
          + "[a-zA-Z]{2,63})(:\\d+)?((/|\\?).*)?$");

  /**
   * Use this constant to indicate domain patterns for a custom block list.
   */
  public static final boolean IS_BLOCK_LIST = true;

  /**
   * Use this constant to indicate domain patterns for a custom allow list.
   */
  public static final boolean IS_ALLOW_LIST = false;

  /**
   * Returns a map whose key is the station set ID of each valid content filtering policy of the
   * group and whose value is a boolean indicating whether safe search is enabled for that station
   * set.
   *
   * @param group group whose content filtering policies should be searched
   * @return the map of station set IDs to safe search enabled status.
   */
  public static Map<String, Boolean> getSafeSearchEnabledStatus(Group group) {
    Collection<StationSchedule> stationSchedules = GroupHelper
        .extractContentFilteringPolicies(group);
    return getSafeSearchEnablingState(stationSchedules);
  }

  /**
   * Given a list of content filtering policies, returns the mapping of each policy's station set ID
   * to whether or not that policy enables safe search. True indicates that safe search is enabled,
   * false indicates that safe search is not enabled. Invalid policies are skipped.
   *
   * @param contentFilteringPolicies content filtering policies
   * @return map of station set IDs to safe search enabling state
   */
  public static Map<String, Boolean> getSafeSearchEnablingState(
      Collection<StationSchedule> contentFilteringPolicies) {
    // A null collection counts as empty, so the result is an empty map, never null.
    final Collection<StationSchedule> safeSearchProfiles =
        contentFilteringPolicies == null
            ? CollectionUtils2.newArrayList() : contentFilteringPolicies;
    final Map<String, Boolean> provisionedDevices = new HashMap<>();

    for (StationSchedule profile : safeSearchProfiles) {
      // Invalid policies get no key at all. A missing key therefore differs from a false value.
      if (!isValidContentFilteringPolicy(profile)) {
        AppLogger.warning(TAG, "Skipping invalid content filtering policy [%s].",
            profile.getName());
        continue;
      }
      // The validity check above guarantees exactly one tag, and that tag is the station set ID.
      final String stationSetId =
          Iterables.getOnlyElement(profile.getTags());

      // Only NO_FILTERING can reach this line besides CLOUD_FILTERING_ENABLED, so it maps to
      // false.
      final boolean isSafeSearchEnabled =
          profile.getType() == FilteringMode.CLOUD_FILTERING_ENABLED;
      // If two valid policies share a station set ID, the later one in iteration order wins.
      provisionedDevices.put(stationSetId, isSafeSearchEnabled);
    }

    return provisionedDevices;
  }

  /**
   * Returns the block list mapping of domains to the station set IDs for which that domain is
   * blocked.
   *
   * @param group group whose content filtering policies should be searched
   * @return the block list mapping of domains to station set IDs
   */
  public static Map<String, Set<String>> getCustomBlockListMapping(Group group) {
    Collection<StationSchedule> stationSchedules = GroupHelper
        .extractContentFilteringPolicies(group);
    return getCustomBlockListMapping(stationSchedules);
  }

  /**
   * @param contentFilteringPolicies content filtering policies to search
   * @return the allow list mapping of domains to the station set IDs for which that domain is
   * allowed.
   */
  public static Map<String, Set<String>> getCustomAllowListMapping(
      Collection<StationSchedule> contentFilteringPolicies) {
    return getCustomListMapping(contentFilteringPolicies, IS_ALLOW_LIST);
  }

  /**
   * @param contentFilteringPolicies content filtering policies to search
   * @return the block list mapping of domains to the station set IDs for which that domain is
   * blocked.
   */
  public static Map<String, Set<String>> getCustomBlockListMapping(
      Collection<StationSchedule> contentFilteringPolicies) {
    return getCustomListMapping(contentFilteringPolicies, IS_BLOCK_LIST);
  }

  /**
   * @param group group whose content filtering policies should be searched
   * @return the allow list mapping of domains to the station set IDs for which that domain is
   * allowed.
   */
  public static Map<String, Set<String>> getCustomAllowListMapping(Group group) {
    Collection<StationSchedule> stationSchedules = GroupHelper
        .extractContentFilteringPolicies(group);
    return getCustomAllowListMapping(stationSchedules);
  }

  /**
   * Maps each domain of one list kind to the station sets that list it. A null collection gives an
   * empty map. TreeMap keeps domains in case-sensitive string order, e.g. "a.com" before "b.com".
   */
  private static Map<String, Set<String>> getCustomListMapping(
      Collection<StationSchedule> contentFilteringPolicies, boolean isBlockList) {
    Collection<StationSchedule> safeSearchProfiles =
        contentFilteringPolicies == null
            ? CollectionUtils2.newArrayList() : contentFilteringPolicies;
    Map<String, Set<String>> domainToStationSetIds = new TreeMap<String, Set<String>>();

    for (StationSchedule profile : safeSearchProfiles) {
      if (!isValidContentFilteringPolicy(profile)) {
        AppLogger.warning(TAG, "Skipping invalid content filtering policy [%s].",
            profile.getName());
        continue;
      }
      // Entries of the other kind, and of any other kind, are ignored.
      for (ScheduleEntry domainPolicy : profile.getEntries()) {
        if (domainPolicy == null) {
          AppLogger.warning(TAG, "Skipping null domain policy.");
          continue;
        }
        DomainPolicyKind policyKind =
            isBlockList ? DomainPolicyKind.ALWAYS_BLOCKED : DomainPolicyKind.NEVER_BLOCKED;
        if (policyKind == domainPolicy.getKind()) {
          String domain = domainPolicy.getValue();
          // One set per domain collects every station set listing it. A domain repeated within one
          // policy adds its ID only once.
          Set<String> stationSetId = domainToStationSetIds.get(domain);
          if (stationSetId == null) {
            stationSetId = CollectionUtils.newHashSet();
            domainToStationSetIds.put(domain, stationSetId);
          }
          stationSetId.add(Iterables.getOnlyElement(profile.getTags()));
        }
      }
    }
    return domainToStationSetIds;
  }

  /**
   * Returns true if the profile contains a single tag and the filtering mode is one of {@link
   * FilteringMode#NO_FILTERING} or {@link FilteringMode#CLOUD_FILTERING_ENABLED}
   *
   * @param profile profile to validate
   */
  private static boolean isValidContentFilteringPolicy(StationSchedule profile) {
    // SAFE_FILTERING_MODE_UNKNOWN, or any mode not named here, makes the policy invalid. Zero or
    // several tags also make it invalid.
    List<String> tags = profile.getTags();
    FilteringMode mode = profile.getType();
    return tags.size() == 1 && (mode == FilteringMode.CLOUD_FILTERING_ENABLED
        || mode == FilteringMode.NO_FILTERING);
  }

  /**
   * Removes the given domain policy for the mentioned station set. Returns null if the pattern is
   * empty or the station set has no profile.
   *
   * @param group group from which station set id should be removed
   * @param stationSetId station set id to identify the profile from which the domain policy should
   * be removed
   * @param domainPattern domain pattern for the domain policy
   * @param isBlockList true if the policy needs to be removed from the block list false if needs to
   * be removed from the allow list
   * @return the modified profile
   */
  public static StationSchedule removeDomainPolicyForStationSet(Group group, String stationSetId,
      String domainPattern, boolean isBlockList) {
    // Returns null for an empty pattern or a station set without a policy. removeDomainPolicy
    // instead returns its input unchanged.
    if (Strings.isNullOrEmpty(domainPattern)) {
      AppLogger.wtf(TAG, "Domain pattern cannot be null or empty.");
      return null;
    }
    Optional<StationSchedule> optionalProfile =
        GroupHelper.findContentFilteringPolicyByStationSetId(group, stationSetId);
    if (optionalProfile.isPresent() && !Strings.isNullOrEmpty(domainPattern)) {
      StationSchedule profile = optionalProfile.get();
      return removeDomainPolicy(profile, domainPattern, isBlockList);
    }
    return null;
  }

  /**
   * Removes the domain policy from the mentioned profile. If the domain policy was not part of the
   * profile, the returned profile has the same domain policies.
   *
   * @param profile profile from which station set id should be removed
   * @param domainPattern domain pattern for the domain policy
   * @param isBlockList true if the policy needs to be removed from the block list false if needs to
   * be removed from the allow list
   * @return the modified profile
   */
  public static StationSchedule removeDomainPolicy(StationSchedule profile, String domainPattern,
      boolean isBlockList) {
    if (Strings.isNullOrEmpty(domainPattern)) {
      AppLogger.wtf(TAG, "Domain pattern cannot be null or empty.");
      return profile;
    }
    // The entries are copied so the given profile is left as is. The result is a new message.
    List<ScheduleEntry> policies = CollectionUtils2.newArrayList(profile.getEntries());
    // Only the first entry matching both value and kind is removed. Removing "a.com" from the
    // block list keeps an allow entry for "a.com".
    for (Iterator<ScheduleEntry> it = policies.iterator(); it.hasNext(); ) {
      ScheduleEntry domainPolicy = it.next();
      if (domainPattern.equals(domainPolicy.getValue()) && domainPolicySettingFromBoolean(
          isBlockList) == domainPolicy.getKind()) {
        it.remove();
        break;
      }
    }
    // Copy the profile into a new builder
    StationSchedule.Builder builder = profile.toBuilder();
    // The edited copy replaces the builder's whole entry list.
    return builder.setEntries(policies).build();
  }

  /**
   * Adds the given domain policy to the mentioned station set.
   *
   * @param group group to which station set id should be added
   * @param stationSetId station set id to identify the profile to which the domain policy should be
   * added
   * @param domainPattern domain pattern for the domain policy
   * @param isBlockList true if the policy needs to be added to the block list false if needs to be
   * added to the allow list
   * @return the modified station set schedule
   */
  public static StationSchedule addDomainPolicyForStationSet(Group group, String stationSetId,
      String domainPattern, boolean isBlockList) {
    // Returns null for an empty pattern, whereas addDomainPolicy returns its input.
    if (Strings.isNullOrEmpty(domainPattern)) {
      AppLogger.wtf(TAG, "Domain pattern cannot be null or empty.");
      return null;
    }
    Optional<StationSchedule> optionalProfile =
        GroupHelper.findContentFilteringPolicyByStationSetId(group, stationSetId);
    StationSchedule stationSchedule;
    // For a station set with no policy yet, the new policy has that ID as its only tag,
    // NO_FILTERING and no entries. This lets it pass isValidContentFilteringPolicy.
    if (!optionalProfile.isPresent()) {
      stationSchedule = StationSchedule.newBuilder().addTags(stationSetId)
          .setType(FilteringMode.NO_FILTERING).setEntries(CollectionUtils2.newArrayList()).build();
    } else {
      StationSchedule existingProfile = optionalProfile.get();
      StationSchedule.Builder builder = existingProfile.toBuilder();
      stationSchedule = builder.build();
    }

    return addDomainPolicy(stationSchedule, domainPattern, isBlockList);
  }

  /**
   * Adds the given domain policy to the mentioned station set schedule.
   *
   * @param stationSchedule station set schedule to which the domain policy should be added
   * @param domainPattern domain pattern for the domain policy
   * @param isBlockList true if the policy needs to be added to the block list false if needs to be
   * added to the allow list
   * @return the modified station set schedule
   */
  public static StationSchedule addDomainPolicy(StationSchedule stationSchedule,
      String domainPattern, boolean isBlockList) {
    // An empty pattern leaves the schedule unchanged, and the same object is returned.
    if (Strings.isNullOrEmpty(domainPattern)) {
      AppLogger.wtf(TAG, "Domain pattern cannot be null or empty.");
      return stationSchedule;
    }
    DomainPolicyKind policyKind =
        isBlockList ? DomainPolicyKind.ALWAYS_BLOCKED : DomainPolicyKind.NEVER_BLOCKED;
    // The entries are copied so the given schedule is not modified.
    List<ScheduleEntry> domainPolicies = CollectionUtils2.newArrayList(stationSchedule.getEntries());

    // A match needs both the same value and the same kind, so one domain may sit in both lists.
    // Values are compared exactly, so "A.com" and "a.com" differ. extractDomain lowercases its
    // result.
    for (ScheduleEntry domainPolicy : domainPolicies) {
      if (domainPattern.equals(domainPolicy.getValue()) && policyKind.equals(
          domainPolicy.getKind())) {
        // Duplicate policy
        return stationSchedule;
      }
    }
    ScheduleEntry newDomainPolicy =
        ScheduleEntry.newBuilder().setValue(domainPattern)
        .setKind(policyKind).build();
    // The new entry goes last, and existing entries keep their order.
    domainPolicies.add(newDomainPolicy);

    StationSchedule.Builder builder = stationSchedule.toBuilder();
    return builder.setEntries(
        domainPolicies)
        .build();
  }

  /**
   * @param domain the domain pattern of the associated domain policy.
   * @return The display string for a given domain pattern.
   */
  public static String getDisplayDomain(String domain) {
    String displayDomain;

    // Too-short patterns are only logged. The pattern is still returned unchanged.
    if (domain.length() < MINIMUM_DOMAIN_PATTERN_LEN) {
      AppLogger.wtf(TAG,
          "Invalid domain pattern."
              + "Domain patterns should be at least 3 chars long.");
    }

    displayDomain = domain;

    return displayDomain;
  }

  /**
   * @param domain domain displayed to the user in the edit textbox. A leading "www." is removed.
   * @return the domain pattern associated with the supplied domain.
   */
  public static String getDomainPattern(String domain) {
    // A wildcard-prefixed domain is logged but still processed.
    if (domain.startsWith(WILDCARD_PREFIX)) {
      AppLogger.wtf(TAG, "Invalid domain.");
    }
    if (domain.startsWith("www.")) {
      domain = domain.substring(4);
    }
    return domain;
  }

  /**
   * @param domainOrUrl domain or URL from user input, potentially in all uppercase or formatted in
   * a known way.
   * @return the extracted domain in lowercase or null if the input does not consist of a top level
   * domain.
   */
  public static String extractDomain(String domainOrUrl) {
    final Matcher matcher = INPUT_PATTERN.matcher(domainOrUrl);
    if (!matcher.matches()) {
      return null;
    } else {
      // convert the string to all lower case, given domains are case insensitive.
      return matcher.group(2).toLowerCase(Locale.ROOT);
    }
  }

  /**
   * Merges the two existing and incoming policies together. If the station set ids for both do not
   * match, the incoming policy take precedence
   *
   * @param existingPolicy already set policy
   * @param incomingPolicy newly added policy
   * @return merged policy
   */
  public static StationSchedule mergePolicies(StationSchedule existingPolicy,
      StationSchedule incomingPolicy) {
    // With no existing policy, the incoming one is returned. An unset mode becomes NO_FILTERING so
    // the result passes isValidContentFilteringPolicy.
    if (existingPolicy == null) {
      AppLogger.debug(TAG, "Existing policy is null.");
      // Convert an unset filtering mode to NO_FILTERING
      if (incomingPolicy.getType() == FilteringMode.SAFE_FILTERING_MODE_UNKNOWN) {
        StationSchedule.Builder builder = incomingPolicy.toBuilder();
        return builder.setType(FilteringMode.NO_FILTERING).build();
      }
      return incomingPolicy;
    }

    // Policies are expected to have exactly one station set id
    if (existingPolicy.getTagsCount() != 1 || incomingPolicy.getTagsCount() != 1) {
      // The mismatch is only logged, and the merge goes on.
      AppLogger.wtf(TAG, "Invalid station set id sizes.");
    }

    // List equality, so both order and count of tags must match.
    if (!existingPolicy.getTags().equals(incomingPolicy.getTags())) {
      AppLogger.debug(TAG, "Station set ids don't match.");
      return incomingPolicy;
    }

    // The result keeps the incoming policy's fields, mode included, but takes the existing name
    // and the union of both entry lists.
    StationSchedule.Builder defaultBuilder = incomingPolicy.toBuilder();
    // Entries are deduplicated by message equality. HashSet order means the merged entries come
    // out in no set order.
    Set<ScheduleEntry> mergeSet = CollectionUtils.newHashSet();
    mergeSet.addAll(existingPolicy.getEntries());
    mergeSet.addAll(defaultBuilder.getEntriesList());
    defaultBuilder.setName(existingPolicy.getName())
            .setEntries(CollectionUtils2.newArrayList(mergeSet));
    return defaultBuilder.build();
  }

  /**
   * Converts a boolean category into the corresponding {@link DomainPolicyKind}. true
   * -> ALWAYS_BLOCKED, false -> NEVER_BLOCKED.
   */
  private static DomainPolicyKind domainPolicySettingFromBoolean(boolean isBlockList) {
    return isBlockList ? DomainPolicyKind.ALWAYS_BLOCKED : DomainPolicyKind.NEVER_BLOCKED;
  }
}
