/*
 * Marker interface that bounds the request types repositories accept.
 */
package cl.keycloud.smartime.data.repository.common

interface RepositoryRequest
