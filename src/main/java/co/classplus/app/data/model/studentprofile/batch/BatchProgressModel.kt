/*
 * Read-only holder pairing a batch's progress value with one action's id and text.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(
    val batchId: String,
    val batchName: String,
    val progress: Int,
    val isCoursesIncluded: Boolean,
    val actionId: Int,
    val actionText: String
)
