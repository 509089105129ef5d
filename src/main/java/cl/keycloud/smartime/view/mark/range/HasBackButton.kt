/*
 * Marker that makes BaseFragment show an up arrow and the fragment's title while it is started.
 */
package cl.keycloud.smartime.view.mark.range

interface HasBackButton
