/*
 * Call recorded before the core exists; dispatch replays it against the core once it is available.
 */
package unnamed;

interface PendingAction {
    void dispatch(PrimesCore primesCore);
}
