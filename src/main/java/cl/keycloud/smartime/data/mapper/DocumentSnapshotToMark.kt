/*
 * Deserializes a Firestore document into a Mark with toObject, whose null result for a missing
 * document is passed to toNotNullable.
 */
package cl.keycloud.smartime.data.mapper

import cl.keycloud.smartime.common.kotlinextensions.toNotNullable
import cl.keycloud.smartime.data.model.domain.Mark

import com.google.firebase.firestore.DocumentSnapshot

class DocumentSnapshotToMark : Mapper<DocumentSnapshot, Mark> {

    override fun map(documentSnapshot: DocumentSnapshot): Mark {
        return documentSnapshot.toObject(Mark::class.java).toNotNullable()
    }
}
