package unnamed;

final class ScheduleEntryTypeVerifier implements dcg<ScheduleEntryKind> {
}
