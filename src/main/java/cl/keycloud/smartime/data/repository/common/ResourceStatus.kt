/*
 * Outcome states for a resource: success, error, or still loading.
 */
package cl.keycloud.smartime.data.repository.common

enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING,
}
