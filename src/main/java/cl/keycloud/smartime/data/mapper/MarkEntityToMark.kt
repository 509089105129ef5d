/*
 * Copies a stored MarkEntity into a domain Mark field by field in constructor order, with no
 * conversion of any value.
 */
package cl.keycloud.smartime.data.mapper

import cl.keycloud.smartime.data.model.backbone.MarkEntity
import cl.keycloud.smartime.data.model.domain.Mark

class MarkEntityToMark : Mapper<MarkEntity, Mark> {

    override fun map(markEntity: MarkEntity): Mark {
        return Mark(markEntity.email, markEntity.date, markEntity.time, markEntity.latitude,
                markEntity.longitude, markEntity.sn, markEntity.type, markEntity.photo, markEntity.originalServer, markEntity.timeStamp)
    }
}
