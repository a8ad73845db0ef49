package app.core.common.feature.data.model.resource.entity;

/** What a downloadable resource is: a material (paid ones ask for payment first) or a template. */
public enum PageInfo2 {
    MATERIAL, TEMPLATE
}
