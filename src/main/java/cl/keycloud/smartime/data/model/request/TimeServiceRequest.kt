/*
 * Marker request type with no fields, passed where a RepositoryRequest is required.
 */
package cl.keycloud.smartime.data.model.request

import cl.keycloud.smartime.data.repository.common.RepositoryRequest

class TimeServiceRequest : RepositoryRequest
