/*
 * An enum of four states; their ordinals follow the declared order, Complete first.
 */
package app.loadmore.view

enum class LoadMoreStatus {
    Complete,
    Loading,
    Fail,
    End
}
